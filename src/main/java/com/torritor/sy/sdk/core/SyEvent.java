package com.torritor.sy.sdk.core;

import com.torritor.sy.sdk.core.http.entity.SdkConfig;

/**
 * 盒子层发出的事件
 */
public interface SyEvent {
	/**
	 * 盒子配置加载完成
	 */
	void boxConfigInit(SdkConfig config);
}
