package com.zensavik.tool.convert;

/**
 * 转换类型
 */
public enum ConvertEnum
{
    /**
     * 空
     */
    None,
    /**
     * JavaPo转换为有完整注释的Csharp的po文件
     */
    JavaPoToCsharp
}
