/*
 * Carries the result of comparing a class with its existing C# file: a changed flag and a
 * description listing each added, deleted or updated property, each item followed by a space.
 */
package com.zensavik.tool.convert;

/**
 * 代码比对结果
 */
public class DiffInfo
{
	/**
	 * 是否有差异
	 */
	private boolean diff = false;
	/**
	 * 差异描述，如 "新增属性:Id 删除属性:Name "
	 */
	private String diffResult = "";

	public boolean isDiff()
	{
		return diff;
	}

	public void setDiff(boolean diff)
	{
		this.diff = diff;
	}

	public String getDiffResult()
	{
		return diffResult;
	}

	public void setDiffResult(String diffResult)
	{
		this.diffResult = diffResult;
	}
}
