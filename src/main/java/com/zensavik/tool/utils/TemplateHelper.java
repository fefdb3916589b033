/*
 * Marker strings, each starting with #, named for namespace, class name, description, update
 * history and summary.
 */
package com.zensavik.tool.utils;

public class TemplateHelper {
	/**
	 * 命名空间
	 */
	public static final String namespace = "#namespace";
	/**
	 * 类名
	 */
	public static final String className = "#className";
	/**
	 * 描述
	 */
	public static final String description = "#description";
	/**
	 * 更新历史
	 */
	public static final String updateHistory = "#updateHistory";
	/**
	 * 总结信息
	 */
	public static final String summary = "#summary";
}
