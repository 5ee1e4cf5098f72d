/*
 * Requests the box configuration for a game id from the platform server. The reply goes to
 * ConfigResponseCallback, which receives this factory and, through it, the shared SdkContext and
 * StatusHolder.
 */
package com.torritor.sy.sdk.core.config;

import com.torritor.sy.sdk.core.SdkContext;
import com.torritor.sy.sdk.core.http.SyResp;
import com.torritor.sy.sdk.core.http.entity.SdkConfig;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 向平台地址请求盒子配置，应答交给 {@link ConfigResponseCallback}
 */
public class ConfigFactory {
	final StatusHolder statusHolder;
	final SdkContext sdkContext;

	public ConfigFactory(SdkContext sdkContext, StatusHolder statusHolder) {
		this.sdkContext = sdkContext;
		this.statusHolder = statusHolder;
	}

	public void load(Retrofit platform, String gameId) {
		// Asynchronous: the game id goes in the query string, and box/config is resolved against
		// the platform base URL.
		platform.create(ConfigApi.class).config(gameId).enqueue(new ConfigResponseCallback(this));
	}

	interface ConfigApi {
		@GET("box/config")
		Call<SyResp<SdkConfig>> config(@Query("game_id") String gameId);
	}
}
