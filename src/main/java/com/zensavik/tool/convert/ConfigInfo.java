/*
 * Settings for one conversion job, with a default in each field; a ConvertType of None makes the
 * converter skip the entry.
 */
package com.zensavik.tool.convert;

public class ConfigInfo
{
	/**
	 * 配置名称
	 */
	public String Name="";
	/**
	 * 转换类型
	 */
	public ConvertEnum ConvertType=ConvertEnum.None;	
	/**
	 * 输出的路径
	 */
	public String OutPut="E:/OutPut/";
	/**
	 * 命名空间
	 */
	public String NameSpace="";
	/**
	 * jar文件的完整路径，含文件名
	 */
	public String JarPath="";
	/**
	 * 类的过滤条件
	 */
	public String Filter="";
	/**
	 * 作者
	 */
	public String Author="";
}
