/*
 * Hands subclasses the parsed body directly. A null body, as in an HTTP error reply, becomes an
 * IOException whose message carries the status code, such as "HTTP 500". That exception, or any
 * exception a subclass throws, goes to onFailure, which by default logs the request URL.
 */
package com.torritor.fx.sdk.core.api;

import android.util.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把应答的内容交给 {@link #onResponse(Call, Object)}；请求失败、没有内容或处理时抛出的异常都交给 onFailure
 */
public abstract class EntityCallback<T> implements Callback<T> {

	public abstract void onResponse(Call<T> call, T response) throws Exception;

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		try {
			if (response.body() == null) throw new IOException("HTTP " + response.code());
			onResponse(call, response.body());
		} catch (Exception e) {
			onFailure(call, e);
		}
	}

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		Log.w("sy-fx-api", "request failed: " + call.request().url(), t);
	}
}
