/*
 * Holds one C# property as a mutable bean: its name, its C# type text and whether it can be read
 * or written, with empty strings and false as defaults until the setters fill them.
 */
package com.zensavik.tool.convert.Csharp;

/**
 * C#属性信息
 */
public class CsharpPropertyInfo
{
	/**
	 * 属性名称
	 */
	private String name = "";
	/**
	 * 属性类型
	 */
	private String propertyType = "";
	/**
	 * 是否可读
	 */
	private boolean canRead = false;
	/**
	 * 是否可写
	 */
	private boolean canWrite = false;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPropertyType()
	{
		return propertyType;
	}

	public void setPropertyType(String propertyType)
	{
		this.propertyType = propertyType;
	}

	/**
	 * The boolean accessors use a get prefix rather than is, so their names match
	 * JavaPropertyInfo's.
	 */
	public boolean getCanRead()
	{
		return canRead;
	}

	public void setCanRead(boolean canRead)
	{
		this.canRead = canRead;
	}

	public boolean getCanWrite()
	{
		return canWrite;
	}

	public void setCanWrite(boolean canWrite)
	{
		this.canWrite = canWrite;
	}
}
