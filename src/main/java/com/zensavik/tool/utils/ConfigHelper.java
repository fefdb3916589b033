/*
 * Reads numbered entries from a properties file into a shared static list, one ConfigInfo for each
 * index from 1 to JarNumber; every call to InitIni appends to the same list.
 */
package com.zensavik.tool.utils;

import com.zensavik.tool.convert.ConfigInfo;
import com.zensavik.tool.convert.ConvertEnum;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigHelper {
	private static List<ConfigInfo> ciList = new ArrayList<ConfigInfo>();

	public static List<ConfigInfo> getCiList() {
		return ciList;
	}

	/**
	 * The working directory with backslashes turned into slashes and a trailing slash added, so
	 * each JarPath is resolved against it.
	 */
	static String jarp = System.getProperty("user.dir").replace('\\', '/')
			+ "/";

	/***
	 * 初始化配置文件
	 * 
	 * @param path
	 */
	public static void InitIni(final String path) {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(path)) {
			properties.load(in);
			int num = Integer
					.parseInt(properties.getProperty("JarNumber", "0"));
			for (int i = 1; i <= num; i++) {
				ConfigInfo ci = new ConfigInfo();
				ci.Name = properties.getProperty("Name" + i);
				// Properties.load reads bytes as ISO-8859-1, so taking the bytes back and decoding
				// them as GBK recovers GBK-encoded Chinese text; a missing Name or Author throws
				// here.
				ci.Name = new String(ci.Name.getBytes("ISO-8859-1"), "GBK");
				ci.ConvertType = Enum.valueOf(ConvertEnum.class,
						properties.getProperty("ConvertType" + i, "None"));
				ci.OutPut = properties.getProperty("OutPut" + i);
				ci.NameSpace = properties.getProperty("NameSpace" + i);
				ci.JarPath = jarp + properties.getProperty("JarPath" + i);
				ci.Filter = properties.getProperty("Filter" + i);
				ci.Author = properties.getProperty("Author" + i);
				ci.Author = new String(ci.Author.getBytes("ISO-8859-1"), "GBK");
				ciList.add(ci);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
