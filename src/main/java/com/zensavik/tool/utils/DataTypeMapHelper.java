package com.zensavik.tool.utils;

import java.util.HashMap;

public class DataTypeMapHelper {
	static HashMap<String, String> hm = new HashMap<String, String>();

	static {
		hm.put("BigDecimal", "decimal");
		hm.put("String", "string");
		hm.put("Boolean", "bool");
		hm.put("boolean", "bool");
		hm.put("Integer", "int");
		hm.put("Date", "DateTime");
		hm.put("Long", "long");
		hm.put("float", "float");
		hm.put("byte", "byte");
	}

	/**
	 * 获取C#的类型
	 * 
	 * @param propertyType
	 * @return
	 */
	public static String GetCSharpTypeByJava(String propertyType) {
		// Unmapped types, such as int or Double, are returned unchanged. Keys are case-sensitive.
		String csharpType = propertyType;
		if (hm.containsKey(propertyType)) {
			csharpType = hm.get(propertyType);
		}
		return csharpType;
	}
}
