/*
 * Receives login results on the main thread; fxAuthInfo is null on failure, and the controller
 * always passes false for isCheck.
 */
package com.torritor.fx.sdk.core.listener;

import com.torritor.fx.sdk.core.entity.FxAuthInfo;
import com.torritor.fx.sdk.core.entity.FxResult;

/**
 * 登录结果回调
 */
public interface LoginCallback {
	void loginResult(FxResult value, FxAuthInfo fxAuthInfo, String extReason, boolean isCheck);
}
