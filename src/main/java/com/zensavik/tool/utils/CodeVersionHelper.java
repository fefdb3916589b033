/*
 * Compares earlier C# source text against a new name-to-property map, and reads header details
 * from such text. Diff first parses the old text line by line into its own name-to-type map, then
 * reports added, removed and retyped names in one message. GetCsharpSummary pulls the author, the
 * date and the history lines out of the comment block.
 */
package com.zensavik.tool.utils;

import com.zensavik.tool.convert.Csharp.CsharpPropertyInfo;
import com.zensavik.tool.convert.Csharp.SummaryInfo;
import com.zensavik.tool.convert.Csharp.UpdateHistoryInfo;
import com.zensavik.tool.convert.DiffInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeVersionHelper {
	/**
	 * 代码比对
	 * 
	 * @param oldStr
	 * @param newCp
	 * @return
	 */
	public static DiffInfo Diff(final String oldStr,
			final HashMap<String, CsharpPropertyInfo> newCp) {
		DiffInfo diff = new DiffInfo();
		List<String> addPro = new ArrayList<String>();
		List<String> delPro = new ArrayList<String>();
		List<String> updatePro = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		HashMap<String, CsharpPropertyInfo> oldCp = getCsharpPropertyInfo(oldStr);

		/**
		 * 新增与修改的属性
		 */
		for (Map.Entry<String, CsharpPropertyInfo> entry : newCp.entrySet()) {
			String key = entry.getKey();
			CsharpPropertyInfo value = entry.getValue();
			if (!oldCp.containsKey(key)) {
				addPro.add(key);
			} else {
				// A name present in both maps counts as updated only when its type string differs;
				// the same name with the same type is unchanged.
				if (!oldCp.get(key).getPropertyType()
						.equals(value.getPropertyType())) {
					updatePro.add(key);
				}
			}
		}
		/**
		 * 删除的属性
		 */
		for (Map.Entry<String, CsharpPropertyInfo> entry : oldCp.entrySet()) {
			String key = entry.getKey();
			if (!newCp.containsKey(key)) {
				delPro.add(key);
			}
		}
		// Sections go in the order added, deleted, updated, each name followed by a space; when
		// nothing changed the result is an empty string and setDiff is never called.
		if (addPro.size() > 0) {
			diff.setDiff(true);
			sb.append("新增属性:");
			for (String str : addPro) {
				sb.append(str).append(" ");
			}
		}
		if (delPro.size() > 0) {
			diff.setDiff(true);
			sb.append("删除属性:");
			for (String str : delPro) {
				sb.append(str).append(" ");
			}
		}
		if (updatePro.size() > 0) {
			diff.setDiff(true);
			sb.append("更新属性:");
			for (String str : updatePro) {
				sb.append(str).append(" ");
			}
		}
		diff.setDiffResult(sb.toString());
		return diff;
	}

	private static HashMap<String, CsharpPropertyInfo> getCsharpPropertyInfo(
			final String content) {
		HashMap<String, CsharpPropertyInfo> Cp = new HashMap<String, CsharpPropertyInfo>();
		// Splitting on CRLF matches how FileHelper.Read ends every line.
		String[] oldLines = content.split(FormatHelper.rn);
		for (String str : oldLines) {
			if (str.contains("public")) {
				String[] strs = str.trim().split(" ");
				// Only exactly three tokens, such as "public string Name", are taken: the type
				// comes second and the name third. "public class X" is skipped, and a repeated
				// name keeps its first type.
				if (strs.length == 3 && !strs[1].equals("class")) {
					CsharpPropertyInfo cpi = new CsharpPropertyInfo();
					cpi.setName(strs[2]);
					cpi.setPropertyType(strs[1]);
					if (!Cp.containsKey(cpi.getName())) {
						Cp.put(cpi.getName(), cpi);
					}
				}
			}
		}
		return Cp;
	}

	/**
	 * 获取C#总结
	 * 
	 * @param content
	 * @return
	 */
	public static SummaryInfo GetCsharpSummary(final String content) {
		SummaryInfo si = new SummaryInfo();
		List<UpdateHistoryInfo> summaryList = new ArrayList<UpdateHistoryInfo>();
		String[] oldLines = content.split(FormatHelper.rn);
		for (String str : oldLines) {
			if (str.contains("///         ")) {
				UpdateHistoryInfo uhi = new UpdateHistoryInfo();
				uhi.FromString(str);
				summaryList.add(uhi);
			}
			if (str.contains("<name>")) {
				// The value lies between the tags; 6 is the length of "<name>", and likewise of
				// "<date>" below.
				si.setAuthor(str.substring(str.indexOf("<name>") + 6,
						str.indexOf("</name>")));
			}
			if (str.contains("<date>")) {
				si.setDate(str.substring(str.indexOf("<date>") + 6,
						str.indexOf("</date>")));
			}
		}
		si.setUpdateHistoryList(summaryList);
		return si;
	}

}
