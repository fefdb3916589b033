/*
 * Loads classes from external jar files through one shared loader created on first call; each
 * distinct jar path is added to it once and remembered in a list.
 */
package com.zensavik.tool.utils;

import java.util.ArrayList;
import java.util.List;

public class ClassLoaderHelper {

	static ExternalJarClassLoader ejcl = null;

	static List<String> jarPathList = new ArrayList<String>();

	/**
	 * 加载外部类
	 * 
	 * @param jarPath
	 * @param classPath
	 */
	public static Class<?> GetExternalClass(final String jarPath,
			final String classPath) {
		if (ejcl == null) {
			ejcl = new ExternalJarClassLoader();
		}
		if (!jarPathList.contains(jarPath)) {
			ejcl.AddURL(jarPath);
			jarPathList.add(jarPath);
		}
		return ejcl.GetExternalClass(classPath);
	}
}
