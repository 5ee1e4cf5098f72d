/*
 * Parses an environment list from a manifest meta-data value and remembers the selected
 * environment under the same key in the default SharedPreferences. For the value
 * "A|hostA/;B|hostB/" the list holds A and B, and getConfig returns A until setConfig stores "B".
 */
package com.torritor.fx.sdk.core.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.torritor.fx.sdk.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境设置：环境列表来自 meta-data（名称|地址;名称|地址），选中的环境保存在应用的 SharedPreferences
 */
public class DebugConfig {
	private final SharedPreferences sp;
	private final String key;
	private final List<Config> configSet = new ArrayList<>();

	public DebugConfig(Context context, String key) {
		this.sp = PreferenceManager.getDefaultSharedPreferences(context);
		this.key = key;
		// The meta-data must be present and every entry must contain '|', otherwise the
		// constructor throws. The limit of 2 keeps any further '|' inside the host, and a trailing
		// ';' is dropped by split.
		for (String item : AppUtil.getMetaData(context, key, "").split(";")) {
			String[] pair = item.split("\\|", 2);
			configSet.add(new Config(pair[0], pair[1]));
		}
	}

	public List<Config> getDebugConfigSet() {
		return configSet;
	}

	/**
	 * 当前环境，未选择过时为第一个
	 */
	public Config getConfig() {
		String name = sp.getString(key, null);
		for (Config config : configSet) {
			// Matches on the name; a stored name that is no longer in the list falls back to the
			// first entry.
			if (config.config.equals(name)) return config;
		}
		return configSet.get(0);
	}

	/**
	 * 保存选择的环境，并清除浏览器的 Cookie 与存储
	 */
	public void setConfig(String name) {
		// commit writes synchronously, so the choice is saved before the web cookies and storage
		// are wiped.
		sp.edit().putString(key, name).commit();
		CookieManager.getInstance().removeAllCookies(null);
		WebStorage.getInstance().deleteAllData();
	}

	public static class Config {
		private final String config;
		private final String host;

		Config(String config, String host) {
			this.config = config;
			this.host = host;
		}

		public String getConfig() {
			return config;
		}

		public String getHost() {
			return host;
		}

		@Override
		public String toString() {
			return config + "：" + host;
		}
	}
}
