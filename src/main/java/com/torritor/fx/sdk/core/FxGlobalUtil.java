/*
 * Keeps process-wide settings that are read once from the manifest: the game id and two
 * environment lists, one for the SDK's own server and one for the platform. init must run before
 * any getter that uses the configs, because getHost and showPlatformTip dereference them and throw
 * while they are still null.
 */
package com.torritor.fx.sdk.core;

import android.app.Activity;
import android.app.Application;

import com.torritor.fx.sdk.core.listener.DebugConfig;
import com.torritor.fx.sdk.core.utils.AppUtil;

/**
 * SDK 的全局设置：游戏 id 和两套环境（SDK 自己的地址、平台即盒子的地址）
 */
public class FxGlobalUtil {
	private static final FxGlobalUtil INSTANCE = new FxGlobalUtil();
	private String gameId;
	private DebugConfig debugConfig;
	private DebugConfig platformDebugConfig;

	public static FxGlobalUtil instance() {
		return INSTANCE;
	}

	/**
	 * 应用启动时读取清单中的设置
	 */
	public void init(Application application) {
		// Stays null when the manifest has no FX_GAME_ID meta-data.
		gameId = AppUtil.getMetaData(application, "FX_GAME_ID", null);
		debugConfig = new DebugConfig(application, "FX_SDK_ENVS");
		platformDebugConfig = new DebugConfig(application, "FX_PLATFORM_ENVS");
	}

	public String getGameId() {
		return gameId;
	}

	public DebugConfig getDebugConfig() {
		return debugConfig;
	}

	public DebugConfig getPlatformDebugConfig() {
		return platformDebugConfig;
	}

	/**
	 * 当前 SDK 环境的地址，以 "/" 结尾
	 */
	public String getHost() {
		return debugConfig.getConfig().getHost();
	}

	public void showPlatformTip(Activity activity) {
		UriTipDialog.show(activity, "平台环境", platformDebugConfig);
	}
}
