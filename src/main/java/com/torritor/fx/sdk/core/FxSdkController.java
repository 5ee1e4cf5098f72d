/*
 * Implements the SDK calls the game makes. init loads the box configuration from the platform
 * host, and login gets an authorize code for an account tied to this device. The report, VIP and
 * customer-page calls use the access token that the game hands back through initUserInfo. Each
 * request builds a new Retrofit client from the SDK host that is currently selected. Every result
 * meant for the game is posted to the main thread through the shared Handler. Being logged in only
 * means accessToken is non-null, so logout and switchingAccount just clear it. The game must set
 * its callbacks before making the calls that report to them.
 */
package com.torritor.fx.sdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.torritor.fx.sdk.core.api.EntityCallback;
import com.torritor.fx.sdk.core.api.FxApi;
import com.torritor.fx.sdk.core.api.Resp;
import com.torritor.fx.sdk.core.entity.FxAuthInfo;
import com.torritor.fx.sdk.core.entity.FxResult;
import com.torritor.fx.sdk.core.entity.PayParams;
import com.torritor.fx.sdk.core.entity.Report;
import com.torritor.fx.sdk.core.entity.RequestParams;
import com.torritor.fx.sdk.core.entity.RoleMessage;
import com.torritor.fx.sdk.core.listener.InitCallback;
import com.torritor.fx.sdk.core.listener.LoginCallback;
import com.torritor.fx.sdk.core.listener.PayCallback;
import com.torritor.fx.sdk.core.listener.SdkInfoCallback;
import com.torritor.fx.sdk.core.listener.VipCallback;
import com.torritor.fx.sdk.core.utils.AppUtil;
import com.torritor.sy.sdk.core.SdkContext;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.config.ConfigFactory;
import com.torritor.sy.sdk.core.config.StatusHolder;
import com.torritor.sy.sdk.plugin.propocol.view.ProtocolWebActivity;
import com.torritor.wx.fx.sdk.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import stubs.ad.RewardAd;
import stubs.billing.Billing;

/**
 * 风行 SDK 的接口：游戏的结果都在主线程回调
 */
public class FxSdkController {
	private static final String TAG = "sy-fx-sdk";
	/**
	 * Tracks the current Activity for the box layer; registerLifecycle feeds it, and it is handed
	 * to every ConfigFactory.
	 */
	private final SdkContext sdkContext = new SdkContext();
	/**
	 * Passed to every ConfigFactory so the box layer can store its configuration here; getSDkInfo
	 * reads it back and reports null until something has been stored.
	 */
	private final StatusHolder statusHolder = new StatusHolder();
	private final Handler main = new Handler(Looper.getMainLooper());
	private InitCallback initCallback;
	private LoginCallback loginCallback;
	/**
	 * Volatile so that a token written on one thread is seen by calls made from another; null
	 * means logged out.
	 */
	private volatile String accessToken;
	/**
	 * The ball added by showFloat, kept so dismissFloat can remove it; null while none is shown.
	 */
	private View floatView;

	public FxSdkController() {
		// 盒子配置加载完成即 SDK 初始化完成
		SyGlobalUtils.setEvent(config -> {
			Log.i(TAG, "boxConfigInit: " + AppUtil.toJson(config));
			main.post(initCallback::onInit);
		});
	}

	public void registerLifecycle(Activity activity) {
		// Sets the starting Activity and hooks the Application's lifecycle callbacks, so
		// Activities created or resumed later are tracked too.
		sdkContext.register(activity);
	}

	/**
	 * 初始化：向平台地址加载盒子配置，加载完成后回调
	 */
	public void init(Activity activity, InitCallback callback) {
		// Stored before the load starts, so the listener installed in the constructor finds it
		// when the configuration arrives.
		initCallback = callback;
		FxGlobalUtil util = FxGlobalUtil.instance();
		// Creates a new ConfigFactory on each call, sharing this controller's SdkContext and
		// StatusHolder. The request goes to the platform environment's host, not the SDK host.
		new ConfigFactory(sdkContext, statusHolder)
				.load(AppUtil.makeRetrofit(util.getPlatformDebugConfig().getConfig().getHost()), util.getGameId());
	}

	/**
	 * Always reports SUCCESS, synchronously on the caller's thread. box_status is the stored
	 * configuration as a JSON string, or null before any has been stored.
	 */
	public void getSDkInfo(SdkInfoCallback callback) {
		Map<String, Object> info = new LinkedHashMap<>();
		info.put("game_id", FxGlobalUtil.instance().getGameId());
		info.put("host", FxGlobalUtil.instance().getHost());
		info.put("box_status", statusHolder.getStatus() == null ? null : AppUtil.toJson(statusHolder.getStatus()));
		callback.onResult(FxResult.SUCCESS, info, "");
	}

	// 以下是游戏转发的生命周期钩子，目前没有需要它们的模块
	public void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	public void onStart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	/**
	 * 退出对话框：继续游戏关闭对话框，退出游戏结束应用
	 */
	public void exitApp(Activity activity) {
		// Continue passes a null listener, which only dismisses the dialog. Quit ends the process
		// through AppUtil.exitApp, so nothing scheduled after it runs.
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setNegativeButton(R.string.yw_jh_quit_btn_continue, null)
				.setPositiveButton(R.string.yw_jh_quit_btn_quit, (dialog, which) -> AppUtil.exitApp(activity))
				.show();
	}

	/**
	 * Must be called before login, because both the success path and the failure path post to
	 * loginCallback without checking it.
	 */
	public void setLoginCallback(LoginCallback callback) {
		loginCallback = callback;
	}

	/**
	 * 以设备账号登录，授权信息交给 LoginCallback
	 */
	public void login(Activity activity) {
		String gameId = FxGlobalUtil.instance().getGameId();
		// The secret is not sent to the server here; it only travels back to the game inside
		// FxAuthInfo.
		String gameSecret = AppUtil.getMetaData(activity, "FX_GAME_SECRET", null);
		// The account is the UUID stored for this device, so the same install always logs in as
		// the same account.
		api().login(gameId, deviceAccount(activity)).enqueue(new EntityCallback<Resp<Map<String, String>>>() {
			@Override
			public void onResponse(Call<Resp<Map<String, String>>> call, Resp<Map<String, String>> response)
					throws Exception {
				// Any ret other than 1 throws here. EntityCallback turns that exception into an
				// onFailure call, so the game receives FAILURE with the server's msg as the
				// reason.
				if (1 != response.getRet()) throw new Exception(response.getMsg());
				Map<String, String> content = response.getContent();
				FxAuthInfo info = new FxAuthInfo(content.get("authorize_code"), gameId, gameSecret,
						content.get("channel"), content.get("ext_info"));
				// isCheck is always false on this path.
				main.post(() -> loginCallback.loginResult(FxResult.SUCCESS, info, "登录成功", false));
			}

			@Override
			public void onFailure(Call<Resp<Map<String, String>>> call, Throwable t) {
				// super logs the failed URL; the throwable's message, which may be null, becomes
				// extReason.
				super.onFailure(call, t);
				main.post(() -> loginCallback.loginResult(FxResult.FAILURE, null, t.getMessage(), false));
			}
		});
	}

	/**
	 * 设备自己的账号，第一次使用时生成
	 */
	private static String deviceAccount(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		String account = sp.getString("fx_device_account", null);
		// Only on the first call does a random UUID become the account and get saved. Every later
		// call returns the saved value, which lasts until the app data is cleared. apply writes in
		// the background, but the value is returned at once.
		if (account == null) {
			account = UUID.randomUUID().toString();
			sp.edit().putString("fx_device_account", account).apply();
		}
		return account;
	}

	/**
	 * 游戏二次验证成功后设置用户信息，此后为已登录
	 */
	public void initUserInfo(Activity activity, String accessToken, String userId, String userName) {
		Log.i(TAG, String.format("initUserInfo: %s(%s)", userName, userId));
		// Only the token is kept; userId and userName are just logged. Login alone never sets
		// this; only this method does.
		this.accessToken = accessToken;
	}

	public boolean isLogin() {
		return accessToken != null;
	}

	public void logout(boolean isSwitch) {
		Log.i(TAG, isSwitch ? "logout: 切换账号" : "logout");
		// isSwitch only changes the log text. Logout makes no server call and does nothing besides
		// clearing the token.
		accessToken = null;
	}

	public void switchingAccount(Activity activity) {
		// The token is cleared before the new login starts, so isLogin is false at once and stays
		// false until the game calls initUserInfo again.
		logout(true);
		login(activity);
	}

	/**
	 * 启动清单 meta-data FX_SPLASH_ACTIVITY 指定的渠道启动页
	 */
	public void showSplashView(Activity activity) {
		// The meta-data must hold the full class name of an Activity in this app's package.
		activity.startActivity(new Intent().setClassName(activity,
				AppUtil.getMetaData(activity, "FX_SPLASH_ACTIVITY", null)));
	}

	public void reportedData(Report report, RoleMessage message) {
		// Fire-and-forget: the report name goes in the type field and the role as a JSON string.
		// The outcome is only logged, including the whole response as JSON, and failures are only
		// logged by EntityCallback.
		api().report(accessToken, report.name(), AppUtil.toJson(message))
				.enqueue(new EntityCallback<Resp<Object>>() {
					@Override
					public void onResponse(Call<Resp<Object>> call, Resp<Object> response) {
						Log.d(TAG, "reportedData " + report + ": " + AppUtil.toJson(response));
					}
				});
	}

	/**
	 * 当前用户是否 VIP，未登录或请求失败时为否
	 */
	public void isVIP(VipCallback callback) {
		api().vip(accessToken).enqueue(new EntityCallback<Resp<Boolean>>() {
			@Override
			public void onResponse(Call<Resp<Boolean>> call, Resp<Boolean> response) {
				// The answer is VIP only when ret is 1 and content is exactly TRUE. A false or
				// null content, any other ret, or any failure gives false, always on the main
				// thread.
				boolean vip = 1 == response.getRet() && Boolean.TRUE.equals(response.getContent());
				main.post(() -> callback.onResult(vip));
			}

			@Override
			public void onFailure(Call<Resp<Boolean>> call, Throwable t) {
				super.onFailure(call, t);
				main.post(() -> callback.onResult(false));
			}
		});
	}

	public void showStimulateAd(Activity activity, RequestParams params) {
		// Only the ad code id reaches RewardAd. The callback given here only shows a short toast
		// with the message it receives.
		RewardAd.load(params.getAdCodeId(), (code, message) -> Toast.makeText(activity,
				"暂无可播放的激励广告：" + message, Toast.LENGTH_SHORT).show());
	}

	/**
	 * 在 ProtocolWebActivity 中打开当前用户的 VIP 客服页面
	 */
	public void showVIPCustomerWindow(Activity activity) {
		// The host ends with '/', so the path is joined without adding a separator, and the token
		// is put into the query string as it stands.
		activity.startActivity(new Intent(activity, ProtocolWebActivity.class).putExtra(ProtocolWebActivity.EXTRA_URL,
				FxGlobalUtil.instance().getHost() + "sdk/vip/page?access_token=" + accessToken));
	}

	public void pay(Activity activity, PayParams params, PayCallback callback) {
		// Only the trade number and money reach Billing. The outcome is mapped to SUCCESS or
		// FAILURE, never CANCEL, and reaches the game on the main thread with Billing's reason.
		Billing.pay(params.getCpTradeNo(), params.getMoney(), (paid, reason) ->
				main.post(() -> callback.onResult(paid ? FxResult.SUCCESS : FxResult.FAILURE, reason)));
	}

	/**
	 * 悬浮球：浮在 Activity 内容之上的小球
	 */
	public void showFloat(Activity activity) {
		// Removes any earlier ball first, so repeated calls leave only one ball on screen.
		dismissFloat();
		ImageView ball = new ImageView(activity);
		ball.setImageResource(R.drawable.sy_float_fall_icon);
		// Converts 48 dp to pixels: at density 2.0 this is 96 px, and at 2.75 it is 132 px. The
		// cast drops any fraction.
		int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
		// addContentView lays the ball over the Activity's existing content, pinned to the right
		// edge and centred vertically.
		activity.addContentView(ball, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
		floatView = ball;
	}

	public void dismissFloat() {
		// Removes the ball from its actual parent, whichever Activity it was added to.
		if (floatView != null) ((ViewGroup) floatView.getParent()).removeView(floatView);
		floatView = null;
	}

	/**
	 * Builds a new client on every call from the SDK environment currently selected, so switching
	 * environments takes effect on the next request.
	 */
	private static FxApi api() {
		return AppUtil.makeRetrofit(FxGlobalUtil.instance().getHost()).create(FxApi.class);
	}
}
