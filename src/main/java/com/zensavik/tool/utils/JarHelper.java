/*
 * Lists classes in a jar by walking its entries, turning each .class path into a dotted class name
 * and keeping the names that contain the filter as a substring.
 */
package com.zensavik.tool.utils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarHelper {
	/**
	 * 获取jar中名称包含过滤条件的类名
	 * 
	 * @param jarPath
	 * @param filter
	 * @return 完整类名，如 demo/po/UserPo.class 得到 demo.po.UserPo
	 * @throws Exception
	 */
	public static List<String> GetJarClassName(final String jarPath,
			final String filter) throws Exception {
		List<String> lt = new ArrayList<String>();
		// A missing or unreadable jar throws here, before the try block, so nothing needs closing.
		JarFile jarFile = new JarFile(jarPath);
		try {
			Enumeration<JarEntry> entries = jarFile.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				// Directory entries, the manifest and other resources are skipped.
				if (!name.endsWith(".class"))
					continue;
				// Drops the six-character ".class" suffix and turns path separators into dots.
				String className = name.substring(0, name.length() - 6).replace('/', '.');
				if (className.contains(filter))
					lt.add(className);
			}
		} finally {
			// Closes the jar even when reading an entry throws.
			jarFile.close();
		}
		return lt;
	}
}
