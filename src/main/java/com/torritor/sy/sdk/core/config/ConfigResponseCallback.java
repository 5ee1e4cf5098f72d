/*
 * Handles the SDK configuration response: when the config reports an Android OS, it updates the
 * factory's status holder, saves a screen-notch flag to shared preferences and fires the
 * box-config-init event.
 */
package com.torritor.sy.sdk.core.config;

import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.http.EntityCallback;
import com.torritor.sy.sdk.core.http.SyResp;
import com.torritor.sy.sdk.core.http.entity.SdkConfig;

class ConfigResponseCallback extends EntityCallback<SyResp<SdkConfig>> {

	private final ConfigFactory factory;

	ConfigResponseCallback(ConfigFactory factory) {
		this.factory = factory;
	}

	@Override
	public void onResponse(SyResp<SdkConfig> resp) throws Exception {
		SdkConfig cfg = resp.getContent();
		if (cfg != null && "android".equalsIgnoreCase(cfg.getOs())) {
			// The outer check ignores case but this one does not, so a value such as "Android"
			// skips setStatus yet still saves the flag and fires the event.
			if ("android".equals(cfg.getOs())) {
				factory.statusHolder.setStatus(cfg);
			}
			//是否被刘海屏 （1  是）
			Integer screenBangs = cfg.getScreenBangs();
			// Stores 1 only when screenBangs is exactly 1; null or any other number stores 0.
			factory.sdkContext.activity().putSp(
					"screen_bangs", screenBangs != null && screenBangs == 1 ? 1 : 0
			);

			//盒子初始化成功事件
			SyGlobalUtils.event().boxConfigInit(cfg);
		}
	}
}
