/*
 * Holds the header comment of a generated C# class and renders it as XML doc lines through
 * toString. The converter fills in the history list, the author and the date. The version shown is
 * the highest version in the history, found by comparing versions as decimal numbers; with no
 * history it stays at 1.0.
 */
package com.zensavik.tool.convert.Csharp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SummaryInfo
{
    /**
     * 类名
     */
    String className = "";

    /**
     * 记录当前版本的概要
     */
    String summary = "";

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    /**
     * 修改历史记录
     */
    private List<UpdateHistoryInfo> updateHistoryList = new ArrayList<>();
    /**
     * 作者
     */
    private String author = "";

    /**
     * 生成日期
     */
    private String date = "";

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getClassName()
    {
        return className;
    }

    public void setClassName(String className)
    {
        this.className = className;
    }

    public String getSummary()
    {
        return summary;
    }


    /**
     * Sorts the stored list in place on every call, highest version first. Versions compare as
     * numbers, so 10.0 sorts above 9.0.
     */
    public List<UpdateHistoryInfo> getUpdateHistoryList()
    {
        Collections.sort(updateHistoryList, new Comparator<UpdateHistoryInfo>()
        {
            // 实现逆排序
            public int compare(UpdateHistoryInfo uhi1, UpdateHistoryInfo uhi2)
            {
                // The arguments are swapped against the usual order to get a descending sort; a
                // version string that is not a decimal number makes BigDecimal throw
                // NumberFormatException.
                return new BigDecimal(uhi2.getVersion()).compareTo(new BigDecimal(uhi1.getVersion()));
            }
        });

        return updateHistoryList;
    }

    public void setUpdateHistoryList(List<UpdateHistoryInfo> updateHistoryList)
    {
        this.updateHistoryList = updateHistoryList;
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }



    /**
     * 自动获得当前版本号
     */
    private String version="1.0";
    /**
     * Raises the stored version to the largest history version and keeps it, so later calls never
     * return less. For example, entries 1.0 and 2.0 give 2.0, and an empty list leaves the default
     * 1.0.
     */
    public String getVersion()
    {
    	for (UpdateHistoryInfo updateHistoryInfo : updateHistoryList)
		{
			if(new BigDecimal(version).compareTo(new BigDecimal(updateHistoryInfo.getVersion()))<0)
				version=updateHistoryInfo.getVersion();
		}
        return version;
    }

    @Override
    public String toString()
    {
        StringBuilder sb=new StringBuilder();
        // Each line starts with a tab and ends with CRLF, which matches the class-level
        // indentation where the template places #summary.
        sb.append("\t").append("/// <summary>").append("\r\n");
        sb.append("\t").append("/// ").append(className).append("\r\n");
        sb.append("\t").append("/// ").append(summary).append("\r\n");
        sb.append("\t").append("/// ").append("\r\n");
        sb.append("\t").append("/// 修改记录").append("\r\n");
        sb.append("\t").append("/// ").append("\r\n");


        // Reads the history through the getter so the entries render highest version first; each
        // entry's toString supplies its own lines.
        for (UpdateHistoryInfo updateHistoryInfo : getUpdateHistoryList())
        {
            sb.append(updateHistoryInfo.toString());
        }
        sb.append("\t").append("/// ").append("\r\n");

        // The version line comes from getVersion, which scans the history, so it matches the
        // newest entry listed above.
        sb.append("\t").append("/// 版本:").append(getVersion()).append("\r\n");

        sb.append("\t").append("/// ").append("\r\n");
        sb.append("\t").append("/// <author>").append("\r\n");
        sb.append("\t").append("///        <name>").append(author).append("</name>").append("\r\n");
        sb.append("\t").append("///        <date>").append(date).append("</date>").append("\r\n");
        sb.append("\t").append("/// </author>").append("\r\n");
        sb.append("\t").append("/// </summary>").append("\r\n");
        return sb.toString();
    }
}
