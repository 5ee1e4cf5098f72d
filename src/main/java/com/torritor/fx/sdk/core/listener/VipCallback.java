/*
 * Gets false for non-VIP accounts, logged-out users and failed checks alike, always on the main
 * thread.
 */
package com.torritor.fx.sdk.core.listener;

/**
 * 当前账号是否 VIP 的回调
 */
public interface VipCallback {
	void onResult(boolean isVIP);
}
