/*
 * Retrofit description of the SDK server's endpoints, whose relative paths are resolved against
 * the base URL given to makeRetrofit.
 */
package com.torritor.fx.sdk.core.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * SDK 访问发行服务端的接口
 */
public interface FxApi {
	/**
	 * 设备账号登录，content：authorize_code、channel、ext_info
	 */
	@FormUrlEncoded
	@POST("sdk/login")
	Call<Resp<Map<String, String>>> login(@Field("game_id") String gameId, @Field("account") String account);

	/**
	 * Form post: type carries the Report constant's name and role carries the RoleMessage as JSON.
	 */
	@FormUrlEncoded
	@POST("sdk/report")
	Call<Resp<Object>> report(@Field("access_token") String accessToken, @Field("type") String type,
							  @Field("role") String role);

	/**
	 * The token goes in the query string of a GET request.
	 */
	@GET("sdk/vip")
	Call<Resp<Boolean>> vip(@Query("access_token") String accessToken);
}
