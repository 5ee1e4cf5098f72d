/*
 * Holds one SyEvent listener for the whole process; setEvent replaces the previous one, and
 * event() returns null until one is set.
 */
package com.torritor.sy.sdk.core;

/**
 * 盒子层的全局对象：事件的接收者由 SDK 设置
 */
public final class SyGlobalUtils {
	private static SyEvent event;

	private SyGlobalUtils() {
	}

	public static SyEvent event() {
		return event;
	}

	public static void setEvent(SyEvent listener) {
		event = listener;
	}
}
