/*
 * Checks that JarHelper filters by dotted class name and that a missing jar makes it throw.
 */
package com.zensavik.tool.utils;

import static org.junit.Assert.assertEquals;

import com.zensavik.tool.TestJar;
import demo.po.UserPo;
import java.io.File;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarHelperTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void filterPicksClassesByDottedName() throws Exception
	{
		// The jar also holds this test class, whose dotted name lacks "demo.po", so only UserPo
		// must come back.
		File jar = TestJar.Make(new File(tmp.getRoot(), "po.jar"), UserPo.class, JarHelperTest.class);
		assertEquals(Arrays.asList("demo.po.UserPo"), JarHelper.GetJarClassName(jar.getPath(), "demo.po"));
	}

	@Test(expected = Exception.class)
	public void unreadableJarThrows() throws Exception
	{
		// No file exists at this path, so opening the jar throws.
		JarHelper.GetJarClassName(new File(tmp.getRoot(), "missing.jar").getPath(), "demo.po");
	}
}
