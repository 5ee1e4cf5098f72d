/*
 * Holds one controller for the whole process, created when this class loads, and hands that same
 * instance to every caller.
 */
package com.torritor.fx.sdk;

import com.torritor.fx.sdk.core.FxSdkController;

/**
 * 风行 SDK 入口
 */
public final class FWxSDK {
	private static final FxSdkController CONTROLLER = new FxSdkController();

	private FWxSDK() {
	}

	public static FxSdkController getInstance() {
		return CONTROLLER;
	}
}
