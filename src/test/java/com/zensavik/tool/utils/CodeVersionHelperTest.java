/*
 * Tests CodeVersionHelper directly: Diff against existing C# text, and GetCsharpSummary on the
 * text that SummaryInfo.toString produces. The helpers build property and history beans with only
 * the fields the tests need.
 */
package com.zensavik.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zensavik.tool.convert.Csharp.CsharpPropertyInfo;
import com.zensavik.tool.convert.Csharp.SummaryInfo;
import com.zensavik.tool.convert.Csharp.UpdateHistoryInfo;
import com.zensavik.tool.convert.DiffInfo;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class CodeVersionHelperTest
{
	private static CsharpPropertyInfo property(String name, String type)
	{
		CsharpPropertyInfo cpi = new CsharpPropertyInfo();
		cpi.setName(name);
		cpi.setPropertyType(type);
		return cpi;
	}

	private static UpdateHistoryInfo history(String version, String date, String author, String remark)
	{
		UpdateHistoryInfo uhi = new UpdateHistoryInfo();
		uhi.setVersion(version);
		uhi.setDate(date);
		uhi.setAuthor(author);
		uhi.setRemark(remark);
		return uhi;
	}

	@Test
	public void diffListsAddedDeletedAndUpdatedInThatOrder()
	{
		// The old text declares Id and Name as string properties. The new map gives Id type long,
		// drops Name and adds Age, so each of the three diff kinds appears once.
		String old = "\tpublic class UserPo\r\n\t\tpublic string Id \r\n\t\tpublic string Name \r\n";
		HashMap<String, CsharpPropertyInfo> now = new HashMap<String, CsharpPropertyInfo>();
		now.put("Id", property("Id", "long"));
		now.put("Age", property("Age", "int"));
		DiffInfo diff = CodeVersionHelper.Diff(old, now);
		assertTrue(diff.isDiff());
		// The expected text fixes the order as added, then deleted, then updated, with a trailing
		// space after each item.
		assertEquals("新增属性:Age 删除属性:Name 更新属性:Id ", diff.getDiffResult());
	}

	@Test
	public void historyLinesRoundTripThroughSummary()
	{
		SummaryInfo si = new SummaryInfo();
		si.setAuthor("zhang");
		si.setDate("2020.01.01");
		si.getUpdateHistoryList().add(history("1.0", "2020.01.01", "zhang", "创建"));
		si.getUpdateHistoryList().add(history("2.0", "2020.02.02", "li", "新增属性:Id 删除属性:Name "));

		// The version comes back as 2.0, taken from the history. The list comes back newest first,
		// the reverse of the order the entries were added.
		SummaryInfo back = CodeVersionHelper.GetCsharpSummary(si.toString());
		assertEquals("zhang", back.getAuthor());
		assertEquals("2020.01.01", back.getDate());
		assertEquals("2.0", back.getVersion());
		List<UpdateHistoryInfo> list = back.getUpdateHistoryList();
		assertEquals(2, list.size());
		assertEquals(si.getUpdateHistoryList().get(0).toString(), list.get(0).toString());
		assertEquals("li", list.get(0).getAuthor());
		// The remark keeps its inner spaces because FromString splits into at most four parts.
		assertEquals("新增属性:Id 删除属性:Name ", list.get(0).getRemark());
		assertEquals("2020.01.01", list.get(1).getDate());
		assertEquals("创建", list.get(1).getRemark());
	}
}
