/*
 * Loads the SDK settings as the app process starts, before any Activity can call into
 * FxGlobalUtil.
 */
package com.torritor.fx.sdk.wx;

import android.app.Application;

import com.torritor.fx.sdk.core.FxGlobalUtil;

/**
 * 游戏的 Application 继承它：启动时读取 SDK 的设置
 */
public class WxFxApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		FxGlobalUtil.instance().init(this);
	}
}
