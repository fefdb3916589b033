/*
 * Runs the Java-to-C# converter end to end on a temporary jar that holds UserPo, then checks the
 * generated UserPo.cs. setUp points a ConfigInfo at that jar and at an out folder under the
 * temporary root. convert runs ConvertAndSave and reads the file back as UTF-8. The tests cover a
 * first write, a rerun with no change, and a rerun after the file was edited to drop a property
 * and to carry extra history.
 */
package com.zensavik.tool.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zensavik.tool.TestJar;
import demo.po.UserPo;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaPoConvertToCsharpPoTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ConfigInfo ci = new ConfigInfo();
	private File cs;
	/**
	 * Uses the yyyy.MM.dd format that the generated history lines and date tag are expected to
	 * carry.
	 */
	private String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());

	@Before
	public void setUp() throws Exception
	{
		ci.Name = "用户信息";
		ci.ConvertType = ConvertEnum.JavaPoToCsharp;
		ci.OutPut = new File(tmp.getRoot(), "out").getPath();
		ci.NameSpace = "Demo.Po";
		// The filter is matched as a substring of dotted class names, so "demo.po" selects
		// demo.po.UserPo.
		ci.JarPath = TestJar.Make(new File(tmp.getRoot(), "po.jar"), UserPo.class).getPath();
		ci.Filter = "demo.po";
		ci.Author = "zhang";
		cs = new File(ci.OutPut, "UserPo.cs");
	}

	private String convert() throws Exception
	{
		new JavaPoConvertToCsharpPo().ConvertAndSave(Arrays.asList(ci));
		return read();
	}

	private String read() throws Exception
	{
		return new String(Files.readAllBytes(cs.toPath()), StandardCharsets.UTF_8);
	}

	private void write(String content) throws Exception
	{
		Files.write(cs.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void firstRunWritesCsharpClass() throws Exception
	{
		String content = convert();
		assertTrue(content.contains("namespace Demo.Po\r\n{"));
		assertTrue(content.contains("\tpublic class UserPo\r\n"));
		assertTrue(content.contains("\t/// 用户信息\r\n"));
		assertTrue(content.contains("\t///         1.0 " + today + " zhang 创建\r\n"));
		assertTrue(content.contains("\t/// 版本:1.0\r\n"));
		assertTrue(content.contains("<name>zhang</name>"));
		assertTrue(content.contains("<date>" + today + "</date>"));
		// These asserts fix the type mapping for UserPo: String to string, BigDecimal to decimal,
		// Long to long, Date to DateTime, both Boolean and boolean to bool, and Integer to int.
		// Field names take an m_ prefix and keep the Java camel case.
		assertTrue(content.contains("\t\tprivate string m_userName;\r\n"));
		assertTrue(content.contains("\t\tprivate decimal m_amount;\r\n"));
		assertTrue(content.contains("\t\tprivate long m_id;\r\n"));
		assertTrue(content.contains("\t\tprivate DateTime m_createDate;\r\n"));
		assertTrue(content.contains("\t\tprivate bool m_enabled;\r\n"));
		assertTrue(content.contains("\t\tprivate int m_offset;\r\n"));
		assertTrue(content.contains("\t\tprivate bool m_locked;\r\n"));
		assertTrue(content.contains("\t\tpublic string UserName \r\n\t\t{\r\n"
				+ "\t\t\tget { return m_userName;}\r\n\t\t\tset { m_userName=value;}\r\n\t\t}\r\n"));
		assertTrue(content.contains("\t\tpublic DateTime CreateDate \r\n"));
	}

	@Test
	public void unchangedClassLeavesFileAlone() throws Exception
	{
		convert();
		byte[] before = Files.readAllBytes(cs.toPath());
		// Backdating the timestamp shows whether the second run rewrote the file, which identical
		// content alone would not prove.
		cs.setLastModified(1000000L);
		convert();
		assertArrayEquals(before, Files.readAllBytes(cs.toPath()));
		assertEquals(1000000L, cs.lastModified());
	}

	@Test
	public void changedClassRaisesVersionAndKeepsFirstAuthorAndDate() throws Exception
	{
		String first = convert();
		String created = "\t///         1.0 " + today + " zhang 创建\r\n";
		String v9 = "\t///         9.0 2020.01.09 wang x\r\n";
		String v10 = "\t///         10.0 2020.01.10 wang y\r\n";
		// Removing the UserName property line makes the next run see it as added. The header date
		// is changed to 2020.01.01 to check that it is kept. Entries 9.0 and 10.0 are placed
		// before and after the creation line, so the output order shows whether history is sorted.
		write(first.replace("\t\tpublic string UserName \r\n", "").replace("<date>" + today, "<date>2020.01.01")
				.replace(created, v9 + created + v10));
		ci.Author = "li";
		String content = convert();
		// The new entry takes 10.0 plus one, today's date, the new author li and the diff text. It
		// must sit above 10.0, and the rest must come out as 10.0, 9.0, 1.0.
		int v11 = content.indexOf("\t///         11.0 " + today + " li 新增属性:UserName \r\n");
		assertTrue(v11 > 0);
		assertTrue(v11 < content.indexOf(v10));
		assertTrue(content.indexOf(v10) < content.indexOf(v9));
		assertTrue(content.indexOf(v9) < content.indexOf(created));
		assertTrue(content.contains("\t/// 版本:11.0\r\n"));
		// The header author and date stay those of the first run, not the new author or today.
		assertTrue(content.contains("<name>zhang</name>"));
		assertTrue(content.contains("<date>2020.01.01</date>"));
		assertTrue(content.contains("\t\tpublic string UserName \r\n"));
	}
}
