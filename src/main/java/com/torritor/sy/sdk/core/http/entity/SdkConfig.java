/*
 * Gson target for the box configuration; screen_bangs is boxed, so it reads as null when the field
 * is absent.
 */
package com.torritor.sy.sdk.core.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 盒子配置
 */
public class SdkConfig {
	private String os;
	// 是否刘海屏（1 是）
	@SerializedName("screen_bangs")
	private Integer screenBangs;

	public String getOs() {
		return os;
	}

	public Integer getScreenBangs() {
		return screenBangs;
	}
}
