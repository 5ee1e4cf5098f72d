/*
 * Shared slot for the box configuration. It is volatile so that a value stored from a network
 * callback thread is visible to readers on other threads.
 */
package com.torritor.sy.sdk.core.config;

import com.torritor.sy.sdk.core.http.entity.SdkConfig;

/**
 * 盒子的状态：最近一次设置的配置
 */
public class StatusHolder {
	private volatile SdkConfig status;

	public SdkConfig getStatus() {
		return status;
	}

	public void setStatus(SdkConfig status) {
		this.status = status;
	}
}
