/*
 * A URL class loader whose parent is the system loader and which gains jars as paths are added;
 * failures are printed, and a failed load returns null.
 */
package com.zensavik.tool.utils;

import java.net.URL;
import java.net.URLClassLoader;

public class ExternalJarClassLoader extends URLClassLoader {
	public ExternalJarClassLoader() {
		super(new URL[] {}, ClassLoader.getSystemClassLoader());
	}

	/**
	 * 添加Jar
	 * 
	 * @param jarPath
	 */
	public void AddURL(final String jarPath) {
		try {
			this.addURL(new URL("file:///" + jarPath));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载外部类
	 * 
	 * @param classPath
	 */
	public Class<?> GetExternalClass(final String classPath) {
		try {
			return loadClass(classPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
