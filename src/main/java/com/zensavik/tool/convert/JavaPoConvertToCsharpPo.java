/*
 * For each active config, lists the matching classes in the jar, loads each one, maps its
 * properties to C# types, and writes ClassName.cs into the output folder. If that file already
 * exists, its text is compared with the new properties. An unchanged file is left as it is.
 * Otherwise the old history is carried over, and a new entry is added with the next version and
 * the diff text as its remark.
 */
package com.zensavik.tool.convert;

import com.zensavik.tool.convert.Csharp.CsharpPropertyInfo;
import com.zensavik.tool.convert.Csharp.Generate;
import com.zensavik.tool.convert.Csharp.SummaryInfo;
import com.zensavik.tool.convert.Csharp.UpdateHistoryInfo;
import com.zensavik.tool.utils.ClassLoaderHelper;
import com.zensavik.tool.utils.CodeVersionHelper;
import com.zensavik.tool.utils.DataTypeMapHelper;
import com.zensavik.tool.utils.FileHelper;
import com.zensavik.tool.utils.JarHelper;
import com.zensavik.tool.utils.ReflextionHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaPoConvertToCsharpPo
{
	/**
	 * 转换并保存
	 * @param ciList 配置信息
	 * @throws Exception
	 */
	public void ConvertAndSave(List<ConfigInfo> ciList) throws Exception
	{		
		DateFormat dt=new SimpleDateFormat("yyyy.MM.dd");

		for (ConfigInfo configInfo : ciList)
		{
			if(configInfo.ConvertType.equals(ConvertEnum.None))
				continue;

			List<String> lt = JarHelper.GetJarClassName(configInfo.JarPath,configInfo.Filter);
			System.out.println(String.format("%s 过滤符合条件的共  %s 个Po文件",configInfo.Name, lt.size()));

			for (String className : lt)
			{
				Class<?> clazz=ClassLoaderHelper.GetExternalClass(configInfo.JarPath,className );
				// Classes that the loader cannot resolve are skipped without any message.
				if(clazz==null)
					continue;
				
				HashMap<String, JavaPropertyInfo> jhm=ReflextionHelper.GetObjectPropertyName(clazz);
				Generate gen = new Generate();
				String shortClassName=clazz.getSimpleName();
				gen.setClassName(shortClassName);
				// Copies the config name and author into the header summary; the author may later
				// be replaced by the existing file's author.
				gen.setConfigInfo(configInfo);				
				
				for (Map.Entry<String, JavaPropertyInfo> entry : jhm.entrySet())
				{
					JavaPropertyInfo jpi = entry.getValue();
					CsharpPropertyInfo cpi = new CsharpPropertyInfo();
					cpi.setName(jpi.getName());
					cpi.setCanRead(jpi.getCanRead());
					cpi.setCanWrite(jpi.getCanWrite());
					cpi.setPropertyType(DataTypeMapHelper.GetCSharpTypeByJava(jpi.getPropertyType()));
					gen.AddPropertyInfo(cpi);
				}

				// 修改信息
				UpdateHistoryInfo hui = new UpdateHistoryInfo();
				// These defaults describe a first-time creation at version 1.0; the existing-file
				// branch below overrides the version and the remark.
				hui.setDate(dt.format(new Date()));
				hui.setAuthor(configInfo.Author);
				hui.setRemark("创建");
				hui.setVersion("1.0");				
				gen.getSummary().setDate(hui.getDate());

				if (FileHelper.exists(configInfo.OutPut, shortClassName + ".cs"))
				{
					String oldStr = FileHelper.Read(configInfo.OutPut, shortClassName+".cs");
					DiffInfo diff = CodeVersionHelper.Diff(oldStr, gen.getHm());
					if (!diff.isDiff())
					{
						System.out.println(String.format("%s 文件已存在，且已是最新文件", shortClassName+".cs"));
						continue;
					}

					SummaryInfo si = CodeVersionHelper.GetCsharpSummary(oldStr);
					List<UpdateHistoryInfo> summaryList = si.getUpdateHistoryList();
					// The old history is merged in before getVersion runs, so the new version is
					// the highest old version plus one, for example 2.0 becomes 3.0.
					gen.getSummary().getUpdateHistoryList().addAll(summaryList);		
					BigDecimal version = new BigDecimal(gen.getSummary().getVersion());											
					version = version.add(new BigDecimal("1.0"));
					// Keeps the existing file's author and date in the header instead of the
					// current ones.
					gen.getSummary().setAuthor(si.getAuthor());
					gen.getSummary().setDate(si.getDate());
					// setScale(1) prints the version with one decimal place, for example 3.0.
					hui.setVersion(version.setScale(1).toPlainString());
					hui.setRemark(diff.getDiffResult());
				}			
				
				// Added after any carried-over history, so the list holds the old entries plus
				// this one; rendering sorts it highest version first.
				gen.getSummary().getUpdateHistoryList().add(hui);
				String content = gen.Gen();
				FileHelper.Write(configInfo, shortClassName + ".cs", content);
			}
			
			System.out.println(String.format("%s 输出完毕, 文件存储在 %s",configInfo.Name,configInfo.OutPut));
		}
	}
}
