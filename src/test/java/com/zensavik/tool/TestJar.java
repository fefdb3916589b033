/*
 * Test helper that writes a jar with a manifest. Each given class's compiled bytes go in under its
 * slash-separated .class entry name, and parent directories are created first.
 */
package com.zensavik.tool;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Packs compiled test classes into a jar, as the tool's users hand it one.
 */
public class TestJar
{
	public static File Make(File jar, Class<?>... classes) throws Exception
	{
		jar.getParentFile().mkdirs();
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), new Manifest());
		for (Class<?> clazz : classes)
		{
			String name = clazz.getName().replace('.', '/') + ".class";
			out.putNextEntry(new JarEntry(name));
			// Paths.get on the resource URI works only for a file URI, so the classes must load
			// from a directory on the classpath, not from inside a jar.
			out.write(Files.readAllBytes(Paths.get(clazz.getResource("/" + name).toURI())));
			out.closeEntry();
		}
		out.close();
		return jar;
	}
}
