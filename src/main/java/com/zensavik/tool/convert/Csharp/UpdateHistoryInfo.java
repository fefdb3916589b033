/*
 * Holds one revision-history entry and converts it to and from a single class-comment line.
 * toString writes a tab, the prefix, then version, date, author and remark separated by single
 * spaces and ended by CRLF. FromString reads those four fields back, so version, date and author
 * must not contain spaces.
 */
package com.zensavik.tool.convert.Csharp;

/**
 * 修改历史记录，对应类注释中的一行，如 "///         2.0 2026.12.17 author 新增属性:Id "
 */
public class UpdateHistoryInfo
{
	/**
	 * 行首标记：CodeVersionHelper.GetCsharpSummary 以 "///" 加九个空格识别历史记录行
	 */
	private static final String prefix = "///         ";

	/**
	 * 版本号
	 */
	private String version = "";
	/**
	 * 修改日期
	 */
	private String date = "";
	/**
	 * 修改人
	 */
	private String author = "";
	/**
	 * 修改说明
	 */
	private String remark = "";

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getAuthor()
	{
		return author;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	/**
	 * 从类注释的一行读回：版本、日期、作者以空格分隔，余下整段为说明(说明可含空格)
	 */
	public void FromString(String line)
	{
		// The split limit of 4 leaves every space after the author inside the remark, e.g. "2.0
		// 2020.02.02 li 新增属性:Id 删除属性:Name " gives remark "新增属性:Id 删除属性:Name ". Fewer than three
		// spaces after the prefix throws ArrayIndexOutOfBoundsException.
		String[] strs = line.substring(line.indexOf(prefix) + prefix.length()).split(" ", 4);
		version = strs[0];
		date = strs[1];
		author = strs[2];
		remark = strs[3];
	}

	@Override
	public String toString()
	{
		// The leading tab and trailing CRLF match the indentation and line endings of the
		// generated class comment.
		return new StringBuilder().append("\t").append(prefix).append(version).append(" ").append(date).append(" ")
				.append(author).append(" ").append(remark).append("\r\n").toString();
	}
}
