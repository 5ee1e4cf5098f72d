/*
 * Receives SUCCESS, an ordered map of game_id, host and box_status, and an empty reason.
 */
package com.torritor.fx.sdk.core.listener;

import com.torritor.fx.sdk.core.entity.FxResult;

import java.util.Map;

/**
 * SDK 信息回调
 */
public interface SdkInfoCallback {
	void onResult(FxResult result, Map<String, Object> data, String extReason);
}
