/*
 * Posted to the main thread each time the box configuration finishes loading.
 */
package com.torritor.fx.sdk.core.listener;

/**
 * SDK 初始化完成回调
 */
public interface InitCallback {
	void onInit();
}
