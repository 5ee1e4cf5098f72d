/*
 * Shows an environment's name and host in an alert with one button. The public overload shows the
 * SDK environment, and the package-level one serves FxGlobalUtil's platform tip.
 */
package com.torritor.fx.sdk.core;

import android.app.Activity;
import android.app.AlertDialog;

import com.torritor.fx.sdk.core.listener.DebugConfig;

/**
 * 显示当前环境的名称和地址
 */
public class UriTipDialog {

	public static void show(Activity activity) {
		show(activity, "SDK 环境", FxGlobalUtil.instance().getDebugConfig());
	}

	static void show(Activity activity, String title, DebugConfig config) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(config.getConfig().toString())
				.setPositiveButton("确定", null)
				.show();
	}
}
