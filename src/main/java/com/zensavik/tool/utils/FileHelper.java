/*
 * Reads and writes text files in a directory, adding a slash when the path lacks one. Read returns
 * the lines joined with CRLF, or an empty string if the file is missing. Write replaces a file in
 * the ConfigInfo output folder.
 */
package com.zensavik.tool.utils;

import com.zensavik.tool.convert.ConfigInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class FileHelper {

	/**
	 * 读取文件
	 * 
	 * @param dirPath
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public static String Read(String dirPath, String fileName) throws Exception {
		StringBuffer sb = new StringBuffer();
		if (!dirPath.endsWith("/")) {
			dirPath += "/";
		}
		File f = new File(dirPath + fileName);
		if (f.exists()) {
			BufferedReader br = new BufferedReader(new FileReader(f));
			String line = br.readLine();
			while (line != null) {
				// Every line, the last included, ends with CRLF, which the C# parsing in
				// CodeVersionHelper splits on.
				sb.append(line).append(FormatHelper.rn);
				line = br.readLine();
			}
			br.close();
		}
		return sb.toString();
	}

	/**
	 * 文件是否存在
	 * 
	 * @param dirPath
	 * @param fileName
	 * @return
	 */
	public static boolean exists(String dirPath, String fileName) {
		if (!dirPath.endsWith("/")) {
			dirPath += "/";
		}
		File f = new File(dirPath + fileName);
		return f.exists();
	}

	/**
	 * 写文件
	 * 
	 * @param configInfo
	 * @param fileName
	 * @param content
	 * @throws Exception
	 */
	public static void Write(ConfigInfo configInfo, String fileName,
			String content) throws Exception {
		String dirPath = configInfo.OutPut;
		File f = new File(dirPath);
		// A missing output folder is created along with its parents; on failure a message is
		// printed and nothing is written.
		if (!f.exists()) {
			boolean mkDir = f.mkdirs();
			if (!mkDir) {
				System.err.println(String.format("创建  %s 目录失败", dirPath));
				return;
			}
		}
		if (!dirPath.endsWith("/")) {
			dirPath += "/";
		}
		f = new File(dirPath + fileName);
		// An existing file is deleted first so that createNewFile can succeed; if that still
		// returns false, writing stops.
		if (f.exists())
			f.delete();
		boolean createFile = f.createNewFile();
		if (!createFile) {
			System.err.println(String.format("创建  %s 文件失败", fileName));
			return;
		}
		FileWriter fw = new FileWriter(dirPath + fileName);
		fw.write(content);
		fw.close();
		System.out.println(String.format("生成  %s 文件成功", fileName));
	}
}
