/*
 * Finds read-write properties of a class by pairing get and set methods found through reflection,
 * and caches both the method map and the property map by class name. GetObjectPropertyName builds
 * or fetches the method map first, then removes a get or set prefix from each method name. A name
 * is kept only when both of its accessors exist.
 */
package com.zensavik.tool.utils;

import com.zensavik.tool.convert.JavaPropertyInfo;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ReflextionHelper {
	/**
	 * Both caches are keyed by fully qualified class name and are never cleared, so another class
	 * with the same name gets the first result.
	 */
	private static HashMap<String, HashMap<String, JavaPropertyInfo>> propertys = new HashMap<String, HashMap<String, JavaPropertyInfo>>();

	private static HashMap<String, HashMap<String, Method>> methods = new HashMap<String, HashMap<String, Method>>();

	/**
	 * 获取类的所有属性名称
	 * 
	 * @param clazz
	 * @return
	 */
	public static HashMap<String, JavaPropertyInfo> GetObjectPropertyName(
			Class<?> clazz) {
		HashMap<String, Method> method = GetObjectMethodName(clazz);
		String className = clazz.getName();
		HashMap<String, JavaPropertyInfo> ht = new HashMap<String, JavaPropertyInfo>();
		if (propertys.containsKey(className)) {
			ht = propertys.get(className);
		} else {
			ht = new HashMap<String, JavaPropertyInfo>();
			getPropertys(clazz, ht, method);
			propertys.put(className, ht);
		}
		return ht;
	}

	/**
	 * 递归获取属性
	 * 
	 * @param clazz
	 * @param ht
	 * @param method
	 * @return
	 */
	private static HashMap<String, JavaPropertyInfo> getPropertys(Class<?> clazz,
			HashMap<String, JavaPropertyInfo> ht, HashMap<String, Method> method) {
		Method[] md = clazz.getMethods();
		for (int i = 0; i < md.length; i++) {
			// Only a leading "get" or "set" is removed. For example, getName and setName both give
			// Name, and getOffset gives Offset.
			String str = md[i].getName().replaceFirst("^(get|set)", "");
			JavaPropertyInfo javaPropertyInfo = new JavaPropertyInfo();
			// Both getX and setX must be in the method map; a method with neither prefix, such as
			// toString, passes only if getToString and setToString exist.
			if (method.containsKey("get" + str)
					&& method.containsKey("set" + str) && !ht.containsKey(str)) {
				javaPropertyInfo.setName(str);
				javaPropertyInfo.setCanRead(true);
				javaPropertyInfo.setCanWrite(true);
				// The type is the simple name of the setter's first parameter; for example,
				// setAge(Integer) gives Integer.
				javaPropertyInfo.setPropertyType(method.get("set" + str)
						.getParameterTypes()[0].getSimpleName());
				// Keys are upper-cased, so getName and setName are found under NAME.
				ht.put(str.toUpperCase(), javaPropertyInfo);
			}
		}
		Class<?> superClazz = clazz.getSuperclass();
		// getMethods already returns inherited public methods, so the superclass walk sees them
		// again; recursion stops before Object.
		if (superClazz != null && superClazz != Object.class) {
			getPropertys(superClazz, ht, method);
		}
		return ht;
	}

	/**
	 * 获取类的所有方法名称
	 * 
	 * @param clazz
	 * @return
	 */
	private static HashMap<String, Method> GetObjectMethodName(Class<?> clazz) {
		HashMap<String, Method> ht = null;
		String className = clazz.getName();
		if (methods.containsKey(className)) {
			ht = methods.get(className);
		} else {
			ht = new HashMap<String, Method>();
			getMethods(clazz, ht);
			methods.put(className, ht);
		}
		return ht;
	}

	/**
	 * 递归获取方法
	 * 
	 * @param clazz
	 * @param ht
	 * @return
	 */
	private static HashMap<String, Method> getMethods(Class<?> clazz,
			HashMap<String, Method> ht) {
		Method[] md = clazz.getMethods();
		for (int i = 0; i < md.length; i++) {
			ht.put(md[i].getName(), md[i]);
		}
		Class<?> superClazz = clazz.getSuperclass();
		if (superClazz != null && superClazz != Object.class) {
			getMethods(superClazz, ht);
		}
		return ht;
	}
}
