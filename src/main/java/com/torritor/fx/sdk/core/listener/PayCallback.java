/*
 * Gets SUCCESS or FAILURE, with Billing's reason, on the main thread.
 */
package com.torritor.fx.sdk.core.listener;

import com.torritor.fx.sdk.core.entity.FxResult;

/**
 * 支付结果回调
 */
public interface PayCallback {
	void onResult(FxResult result, String extReason);
}
