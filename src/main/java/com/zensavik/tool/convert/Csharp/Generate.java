/*
 * Builds the source text of one C# class. Callers set the class name and the config, add
 * properties, and then call Gen. Gen fills the shared Template's placeholders with the namespace,
 * the class name, the header comment, and one backing field plus one property for each entry.
 * setClassName and setConfigInfo also copy values into the SummaryInfo. setConfigInfo must come
 * before Gen, because Gen reads the namespace from the config.
 */
package com.zensavik.tool.convert.Csharp;

import com.zensavik.tool.convert.ConfigInfo;

import java.util.HashMap;
import java.util.Map;

public class Generate
{
	/**
	 * hash字符串， 重复的数据不能覆盖
	 */
	private HashMap<String, CsharpPropertyInfo> hm = new HashMap<String, CsharpPropertyInfo>();

	public HashMap<String, CsharpPropertyInfo> getHm()
	{
		return hm;
	}

	public void setHm(HashMap<String, CsharpPropertyInfo> hm)
	{
		this.hm = hm;
	}

	// 类注释信息
	private SummaryInfo summary = new SummaryInfo();
	// 配置信息
	private ConfigInfo configInfo = null;

	public SummaryInfo getSummary()
	{
		return summary;
	}

	public void setSummary(SummaryInfo summary)
	{
		this.summary = summary;
	}	

	public ConfigInfo getConfigInfo()
	{
		return configInfo;
	}

	public void setConfigInfo(ConfigInfo configInfo)
	{
		this.configInfo = configInfo;
		summary.setSummary(configInfo.Name);
		summary.setAuthor(configInfo.Author);	
	}

	// 类名字
	private String className = "";

	public String getClassName()
	{
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
		summary.setClassName(className);
	}

	public void AddPropertyInfo(CsharpPropertyInfo pi)
	{
		// The first property with a given name wins, and any later entry with the same name is
		// dropped instead of replacing it.
		if (!hm.containsKey(pi.getName()))
			hm.put(pi.getName(), pi);
	}

	public String Gen()
	{
		String str = Template.Content();
		str = str.replace("#namespace", configInfo.NameSpace);
		str = str.replace("#className", className);
		str = str.replace("#summary", summary.toString());

		StringBuilder sbField = new StringBuilder();
		StringBuilder sbProperty = new StringBuilder();

		// Fields and properties come out in HashMap iteration order, not in the order they were
		// added.
		for (Map.Entry<String, CsharpPropertyInfo> entry : hm.entrySet())
		{
			CsharpPropertyInfo p = entry.getValue();
			// The backing field name lower-cases the first character of the property name, so a
			// property Name gets the field m_name.
			String temp = p.getName().substring(0, 1);
			temp = p.getName().replaceFirst(temp, temp.toLowerCase());
			String fieldName = "m_" + temp;
			sbField.append("\t\t").append(String.format("private %s %s;", p.getPropertyType(), fieldName)).append("\r\n");

			sbProperty.append("\t\t").append(String.format("public %s %s ", p.getPropertyType(), p.getName())).append("\r\n");
			sbProperty.append("\t\t").append("{").append("\r\n");

			// A property gets an accessor only for each direction it allows, so a read-only entry
			// gets just a getter.
			if (p.getCanRead())
				sbProperty.append("\t\t\t").append(String.format("get { return %s;}", fieldName)).append("\r\n");
			if (p.getCanWrite())
				sbProperty.append("\t\t\t").append(String.format("set { %s=value;}", fieldName)).append("\r\n");

			sbProperty.append("\t\t").append("}").append("\r\n");
		}

		str = str.replace("#field", sbField.toString());
		str = str.replace("#property", sbProperty.toString());
		return str;
	}
}
