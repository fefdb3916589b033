/*
 * Line-break and tab strings used to build and split generated text.
 */
package com.zensavik.tool.utils;

public class FormatHelper {
	public static final String rn = "\r\n";
	public static final String t = "\t";
	public static final String tt = "\t\t";
	public static final String ttt = "\t\t\t";
}
