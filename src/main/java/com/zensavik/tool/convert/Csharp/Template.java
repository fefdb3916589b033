/*
 * Builds one fixed C# class skeleton in the static initializer and returns it as a String. The
 * skeleton holds the placeholders #namespace, #summary, #className, #field and #property, which
 * Generate replaces. Their nesting follows the call chain: nameSpace, then className, then summary
 * and body.
 */
package com.zensavik.tool.convert.Csharp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Template
{
    /**
     * The static initializer fills this buffer. Content returns a new String on each call, so
     * callers can replace placeholders in it without changing the buffer.
     */
    static StringBuilder sb = new StringBuilder();
    static DateFormat dt = new SimpleDateFormat("yyyy.MM.dd");
    static
    {
        quote();
        nameSpace();
    }

    private Template()
    {

    }

    public static String Content()
    {
        return sb.toString();
    }

    /**
     * 引用
     */
    private static void quote()
    {
        sb.append("using System;").append("\r\n");
        sb.append("using System.Collections.Generic;").append("\r\n");
        sb.append("using System.Text;").append("\r\n");
    }

    /**
     * 命名空间
     */
    private static void nameSpace()
    {
        sb.append("namespace #namespace").append("\r\n").append("{").append("\r\n");

        className();

        sb.append("}").append("\r\n");
    }

    /**
     * 类名
     */
    private static void className()
    {
        summary();
        sb.append("\t").append("[Serializable]").append("\r\n");
        sb.append("\t").append("public class #className").append("\r\n");
        sb.append("\t").append("{").append("\r\n");

        body();

        sb.append("\t").append("}").append("\r\n");

    }

    /**
     * 类的注释
     */
    private static void summary()
    {
        // No tab or line break is added here, because the rendered summary brings its own
        // indentation and CRLF on each line.
        sb.append("#summary");
    }

    /**
     * 打印body部分
     */
    private static void body()
    {
        sb.append("\t\t").append("#region 字段").append("\r\n");
        //m_field 占位符，实现将字段注入
        sb.append("#field");
        sb.append("\t\t").append("#endregion").append("\r\n");

        sb.append("\r\n");

        sb.append("\t\t").append("#region 属性").append("\r\n");
        //property 占位符， 实现将属性注入
        sb.append("#property");
        sb.append("\t\t").append("#endregion").append("\r\n");
    }
}
