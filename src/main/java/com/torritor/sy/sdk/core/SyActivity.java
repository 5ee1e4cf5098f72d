/*
 * Thin wrapper over an Activity, used by the box layer to reach app storage.
 */
package com.torritor.sy.sdk.core;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * 盒子层使用的当前 Activity
 */
public class SyActivity {
	private final Activity activity;

	SyActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 存入应用的 SharedPreferences
	 */
	public void putSp(String key, int value) {
		// apply stores in the background, and the wrapped Activity must not be null.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(key, value).apply();
	}
}
