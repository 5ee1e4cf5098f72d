/*
 * Narrows the SDK callback so box code receives only the body. Null bodies and thrown exceptions
 * still go to the inherited onFailure, which logs them.
 */
package com.torritor.sy.sdk.core.http;

import retrofit2.Call;

/**
 * 把应答的内容交给 {@link #onResponse(Object)}；失败时记录日志
 */
public abstract class EntityCallback<T> extends com.torritor.fx.sdk.core.api.EntityCallback<T> {

	public abstract void onResponse(T response) throws Exception;

	@Override
	public void onResponse(Call<T> call, T response) throws Exception {
		onResponse(response);
	}
}
