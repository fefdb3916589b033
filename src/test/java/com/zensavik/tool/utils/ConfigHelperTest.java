/*
 * Checks that ConfigHelper reads numbered entries from a GBK-encoded ini file into its static
 * list. It also checks that ConvertAndSave writes output for the JavaPoToCsharp entry and creates
 * nothing for the entry whose ConvertType is None.
 */
package com.zensavik.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zensavik.tool.TestJar;
import com.zensavik.tool.convert.ConfigInfo;
import com.zensavik.tool.convert.ConvertEnum;
import com.zensavik.tool.convert.JavaPoConvertToCsharpPo;
import demo.po.UserPo;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigHelperTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void numberedEntriesAreReadAndNoneEntryWritesNothing() throws Exception
	{
		// JarPath is taken relative to the working directory, the project root under Maven.
		TestJar.Make(new File("target/test-jars/config-po.jar"), UserPo.class);
		File out1 = new File(tmp.getRoot(), "out1");
		File out2 = new File(tmp.getRoot(), "out2");
		File ini = tmp.newFile("config.ini");
		// JarNumber gives the entry count, and every key ends with its entry's number. Entry 2
		// points at a jar that does not exist, so the test passes only if that entry is skipped.
		String text = "JarNumber=2\n"
				+ "Name1=用户\nConvertType1=JavaPoToCsharp\nOutPut1=" + out1.getPath() + "\nNameSpace1=Demo\n"
				+ "JarPath1=target/test-jars/config-po.jar\nFilter1=demo.po\nAuthor1=张三\n"
				+ "Name2=skipped\nConvertType2=None\nOutPut2=" + out2.getPath() + "\nNameSpace2=Demo\n"
				+ "JarPath2=target/test-jars/missing.jar\nFilter2=demo.po\nAuthor2=li\n";
		// Writing the file as GBK makes the Chinese values check that the reader decodes that
		// charset.
		Files.write(ini.toPath(), text.getBytes(Charset.forName("GBK")));

		// The list is static shared state; clearing it first keeps entries left by earlier calls
		// out of the count.
		ConfigHelper.getCiList().clear();
		ConfigHelper.InitIni(ini.getPath());
		List<ConfigInfo> ciList = ConfigHelper.getCiList();
		assertEquals(2, ciList.size());
		assertEquals("用户", ciList.get(0).Name);
		assertEquals("张三", ciList.get(0).Author);
		assertEquals(ConvertEnum.None, ciList.get(1).ConvertType);

		new JavaPoConvertToCsharpPo().ConvertAndSave(ciList);
		assertTrue(new File(out1, "UserPo.cs").exists());
		// out2 not existing shows that the None entry did not even create its output folder.
		assertFalse(out2.exists());
	}
}
