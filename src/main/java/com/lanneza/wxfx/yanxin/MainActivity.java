/*
 * Demo screen that drives the FWxSDK controller: it forwards lifecycle and system callbacks to it,
 * wires each button to one SDK call, and receives login outcomes through LoginCallback. On login
 * success it signs the authorization data and posts it to the host's oauth/token endpoint, and
 * only a reply with ret 1 passes the returned token and user to initUserInfo. Role, ad and payment
 * parameters are rebuilt from fixed test values on each click, with the level and money fields
 * overriding VIP level and amount. The two debug buttons open a spinner dialog that stores a new
 * environment config and then exits the app.
 */
package com.lanneza.wxfx.yanxin;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.torritor.fx.sdk.FWxSDK;
import com.torritor.fx.sdk.core.FxGlobalUtil;
import com.torritor.fx.sdk.core.FxSdkController;
import com.torritor.fx.sdk.core.UriTipDialog;
import com.torritor.fx.sdk.core.api.EntityCallback;
import com.torritor.fx.sdk.core.api.Resp;
import com.torritor.fx.sdk.core.entity.FxAuthInfo;
import com.torritor.fx.sdk.core.entity.FxResult;
import com.torritor.fx.sdk.core.entity.PayParams;
import com.torritor.fx.sdk.core.entity.Report;
import com.torritor.fx.sdk.core.entity.RequestParams;
import com.torritor.fx.sdk.core.entity.RoleMessage;
import com.torritor.fx.sdk.core.listener.DebugConfig;
import com.torritor.fx.sdk.core.listener.LoginCallback;
import com.torritor.fx.sdk.core.utils.AppUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class MainActivity extends AppCompatActivity implements LoginCallback {
    /**
     * Log tag shared by every log call in this activity.
     */
    public final static String TAG = "sy-wxfx-demo";
    /**
     * Controller taken from FWxSDK.getInstance() when the activity is constructed; every SDK call
     * and lifecycle forward goes through it.
     */
    private final FxSdkController instance;

    public MainActivity() {
        // Assigned in the constructor, so it is already set before onCreate and before any
        // callback can use it.
        this.instance = FWxSDK.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w(TAG, "onCreate: ");
        // The layout must be set before initFun, which looks up all buttons and text fields in it.
        setContentView(R.layout.wxfx_activity_main);
        // 注册 Activity生命周期事件
        instance.registerLifecycle(this);
        //初始化风行SDK
        instance.init(this, () -> {
            // Runs only once init reports completion; it asks for SDK info and logs what comes
            // back.
            instance.getSDkInfo((result, data, extReason) -> {
                Log.d(TAG, "loadMsg: " + data.toString());
            });
        });
        // The controller's onCreate receives the saved state after lifecycle registration and init
        // have been started.
        instance.onCreate(this, savedInstanceState);
        initFun();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish the activity itself; the exit decision goes
        // to the controller's exitApp.
        instance.exitApp(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then forwards the same event to the
        // controller.
        instance.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        instance.onResume(this);
    }

    /**
     * 初始化按钮点击事件
     */
    private void initFun() {
        Log.i(TAG, "initFun: ");
        // Registered before the login button is wired, so any login result reaches loginResult on
        // this activity.
        instance.setLoginCallback(this);// 登录结果
        // DEBUG模式初始化
        Button btn_config_switch = findViewById(R.id.btn_config_switch);
        // The DebugConfig is fetched inside the click handler, so each click reads whatever config
        // is current at that moment.
        btn_config_switch.setOnClickListener(v -> onDebugConfigClick(FxGlobalUtil.instance().getDebugConfig(), v));
        // Labels are fixed to the release strings here and are not derived from the current
        // config.
        btn_config_switch.setText(R.string.sy_demo_btn_release);
        // 平台DEBUG模式初始化
        Button btn_config_switch_platform = findViewById(R.id.btn_config_switch_platform);
        // Opens the same dialog as the button above, but fed the platform-side DebugConfig.
        btn_config_switch_platform.setOnClickListener(
                v -> onPlatformDebugConfigClick(FxGlobalUtil.instance().getPlatformDebugConfig(), v));
        btn_config_switch_platform.setText(R.string.sy_demo_btn_platform_release);
        // 显示启动页
        findViewById(R.id.btn_splash).setOnClickListener(v -> instance.showSplashView(this));
        // 显示地址提示
        findViewById(R.id.btn_host_show).setOnClickListener(v -> UriTipDialog.show(this));
        // 显示平台提示
        findViewById(R.id.btn_host_show_platform)
                .setOnClickListener(v -> FxGlobalUtil.instance().showPlatformTip(this));
        // 数据上报 选区服界面
        findViewById(R.id.btn_report_server_page)
                .setOnClickListener(v -> instance.reportedData(Report.SELECT_SERVER_PAGE, makeRoleMessage()));
        // 创建角色界面
        findViewById(R.id.btn_report_create_role_page)
                .setOnClickListener(v -> instance.reportedData(Report.CREATE_ROLE_PAGE, makeRoleMessage()));
        // 数据上报 角色创建
        findViewById(R.id.btn_report_create_role).setOnClickListener(v -> instance.reportedData(Report.CREATE_ROLE,
                makeRoleMessage()));
        // 数据上报 进入游戏
        findViewById(R.id.btn_report_enter_game).setOnClickListener(v -> instance.reportedData(Report.ENTER_GAME,
                makeRoleMessage()));
        // 数据上报  角色升级
        findViewById(R.id.btn_report_upgrade_level).setOnClickListener(v -> instance.reportedData(Report.UPGRADE_LEVEL,
                makeRoleMessage()));
        // 查看当前账号是否 VIP
        findViewById(R.id.btn_vip_check).setOnClickListener(v -> {
            // The result arrives through a callback, and the toast shows whether the current
            // account is VIP.
            instance.isVIP(isVIP -> Toast.makeText(MainActivity.this,
                    String.format("当前账号 %s VIP", isVIP ? "是" : "不是"), Toast.LENGTH_SHORT).show());
        });
        // 激励广告测试按钮
        findViewById(R.id.btn_stimulate_ad).setOnClickListener(v -> instance.showStimulateAd(MainActivity.this, reqParams()));
        // 显示 VIP 客服窗口
        findViewById(R.id.btn_vip).setOnClickListener(v -> instance.showVIPCustomerWindow(MainActivity.this));
        // 切换账号
        findViewById(R.id.btn_switch_account).setOnClickListener(v -> instance.switchingAccount(MainActivity.this));
        // 支付
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // makePayInfo runs on each click, so every tap creates a new trade number from the
            // current time.
            instance.pay(MainActivity.this, makePayInfo(), (result, extReason) -> {
                // extReason goes to the toast; both result and extReason are logged.
                Toast.makeText(MainActivity.this, "demo:" + extReason, Toast.LENGTH_SHORT).show();
                Log.d(TAG, String.format("payResult: %s(%s)", result, extReason));
            });
        });
        // 悬浮球显示
        findViewById(R.id.btn_float_show).setOnClickListener(v -> instance.showFloat(MainActivity.this));
        // 悬浮球隐藏
        findViewById(R.id.btn_float_dismiss).setOnClickListener(v -> instance.dismissFloat());
        // 快速数据上报
        findViewById(R.id.btn_report).setOnClickListener(v -> reportLong());
        // 登录按钮设置
        findViewById(R.id.btn_login).setOnClickListener(v -> instance.login(this));
        // 登出按钮设置
        findViewById(R.id.btn_logout).setOnClickListener(v -> instance.logout(false));
    }

    /**
     * 风行端环境设置点击后事件
     */
    private void onDebugConfigClick(DebugConfig config, View view) {
        // Both debug handlers route to switchSdkConfig and differ only in which DebugConfig they
        // pass.
        switchSdkConfig(config);
    }

    /**
     * 平台 SDK 端环境设置点击后事件
     */
    private void onPlatformDebugConfigClick(DebugConfig config, View view) {
        switchSdkConfig(config);
    }

    /**
     * 广告SDK 配置参数
     */
    private RequestParams reqParams() {
        // Builds the rewarded-ad request from one manifest value plus fixed test role and server
        // data.
        RequestParams params = new RequestParams();
        // 广告代码ID
        String adCodeId = AppUtil.getMetaData(this, "TT_PANGOLIN_AD_CODE", null);
        // The ad code ID is read from manifest meta-data key TT_PANGOLIN_AD_CODE, with null given
        // as the fallback argument, and is set on the params unchanged.
        Log.d(TAG, "广告ID：" + adCodeId);
        params.setAdCodeId(adCodeId);
        // 角色ID
        params.setRoleId("1");
        // 角色名称
        params.setRoleName("test Role");
        // 区服ID
        params.setServerId("0");
        // 区服名称
        params.setServerName("test server");
        return params;
    }

    /**
     * 数据上报 角色信息填充
     *
     * @return RoleMessage
     */
    private RoleMessage makeRoleMessage() {
        // A new RoleMessage is built on every call, so each report carries a fresh creation
        // timestamp and the current contents of the level field.
        RoleMessage message = new RoleMessage();
        message.setRoleId("1"); // 角色ID
        message.setRoleName("Role Test"); // 角色名称
        message.setServerId("0"); // 区服ID
        message.setServerName("0"); // 区服名称
        message.setLevel(10); // 角色等级
        message.setGuild("0"); // 公会，没有则默认
        message.setMoney(BigDecimal.ZERO); // 虚拟币数量
        message.setBattlePower(0); // 角色战力
        message.setTotalRecharge(BigDecimal.ZERO); // 累计充值
        message.setVipLevel(1); // VIP等级，默认多少传多少
        message.setServerCreatedTime(new Date(System.currentTimeMillis())); // 角色创建时间
        message.setTurnLevel(0);//角色转生等级，没有则默认
        // The edit_level field, when non-empty, overrides the default VIP level of 1: typing 7
        // gives setVipLevel(7).
        Editable text = ((TextInputLayout) findViewById(R.id.edit_level)).getEditText().getText();
        if (text != null) {
            String s = text.toString();
            if (!TextUtils.isEmpty(s)) {
                // Integer.parseInt accepts only whole numbers, so text like 3.5 throws
                // NumberFormatException out of the click that triggered the report.
                message.setVipLevel(Integer.parseInt(s));
            }
        }
        return message;
    }

    /**
     * 数据上报 一系列上报操作
     */
    private void reportLong() {
        // The quick report button checks login first; the single-event report buttons send without
        // this check.
        if (!instance.isLogin()) {
            Toast.makeText(MainActivity.this, "还未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // One RoleMessage is built and reused, so all five events carry identical role data from a
        // single read of the level field.
        RoleMessage roleInfo = makeRoleMessage();
        // Events go out in a fixed sequence: server selection page, role creation page, role
        // created, enter game, level up.
        instance.reportedData(Report.SELECT_SERVER_PAGE, roleInfo);
        instance.reportedData(Report.CREATE_ROLE_PAGE, roleInfo);
        instance.reportedData(Report.CREATE_ROLE, roleInfo);
        instance.reportedData(Report.ENTER_GAME, roleInfo);
        instance.reportedData(Report.UPGRADE_LEVEL, roleInfo);
    }

    /**
     * 切换 sdk 环境配置
     */
    private void switchSdkConfig(DebugConfig config) {
        // Lists every selectable environment from the DebugConfig; the spinner offers exactly
        // these entries.
        List<DebugConfig.Config> configSet = config.getDebugConfigSet();
        // 加载环境切换 Spinner 适配器
        ArrayAdapter<DebugConfig.Config> adapter = new ArrayAdapter<>(
                MainActivity.this, android.R.layout.simple_spinner_item,
                configSet.toArray(new DebugConfig.Config[0])
        );
        // Preselects the entry whose getConfig() equals the active config value; if none matches,
        // pos stays 0 and the first entry is shown.
        int pos = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            DebugConfig.Config it = adapter.getItem(i);
            if (config.getConfig().getConfig().equals(it.getConfig())) {
                pos = i;
                break;
            }
        }
        // The dropdown layout is set separately from the closed-item layout passed to the adapter
        // constructor.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载 切换 spinner
        Spinner spinner = new Spinner(MainActivity.this);
        spinner.setAdapter(adapter);
        spinner.setSelection(pos);
        //加载 环境切换 提示 view
        new AlertDialog.Builder(MainActivity.this)
                .setView(spinner)
                .setTitle("环境切换（切换后需要重新启动）")
                //设置确认按钮事件
                .setPositiveButton("确认切换并退出应用", (dialog, which) -> {
                    // Reads the spinner's selection when the button is pressed, not when the
                    // dialog opened.
                    DebugConfig.Config select = adapter.getItem(spinner.getSelectedItemPosition());
                    // Picking the already active value only shows a toast and returns, leaving the
                    // config untouched and the app running.
                    if (select.getConfig().equals(config.getConfig().getConfig())) {
                        Toast.makeText(MainActivity.this, "配置没有变化", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The new value is stored on the DebugConfig before the exit is scheduled; the
                    // dialog title notes a restart is needed for it to take effect.
                    config.setConfig(select.getConfig());
                    Toast.makeText(
                            MainActivity.this,
                            String.format("修改配置为(%s)，并已清除浏览器缓存， 稍后会退出游戏", select),
                            Toast.LENGTH_SHORT
                    ).show();
                    // A Handler created here posts to this thread's looper; the 1000 ms delay
                    // leaves time for the toast before AppUtil.exitApp runs.
                    new Handler().postDelayed(() -> AppUtil.exitApp(this), 1000L);
                })
                .setNeutralButton("取消", (dialog, which) -> {
                })
                .create()
                .show();
    }

    /**
     * 支付信息参数
     */
    private PayParams makePayInfo() {
        // Builds the payment request from fixed test values, with the edit_money field able to
        // replace the amount.
        PayParams info = new PayParams();
        // The trade number is the current time in milliseconds as text, so two calls within the
        // same millisecond would share it.
        info.setCpTradeNo(String.valueOf(System.currentTimeMillis()));
        info.setServerID("1");
        info.setServerName("server_name");
        info.setRoleID("role_id_test");
        info.setAccessToken("fd30163ckpr1echovbg");
        info.setRoleLevel("111");
        info.setRoleVipLevel("1");
        info.setRoleName("role_name_中文_test");
        info.setMoney(1);  //  支付金额
        info.setRate(100);//  游戏币兑换比例
        info.setProductDesc("春节优惠包");
        info.setProductID("6");
        info.setProductName("test_月卡_2");
        info.setProductNumber("1");
        // The host is concatenated directly, so it has to end with a slash for pay/demoNotify to
        // form a proper path.
        info.setNotifyUrl(FxGlobalUtil.instance().getHost() + "pay/demoNotify");

        // The money field overrides the default amount of 1 when it holds text.
        Editable text = ((TextInputLayout) findViewById(R.id.edit_money)).getEditText().getText();
        if (text != null) {
            String s = text.toString();
            if (!TextUtils.isEmpty(s)) {
                // The text is parsed as a double and truncated toward zero: 12.9 becomes 12, and
                // non-numeric text throws NumberFormatException.
                info.setMoney(BigDecimal.valueOf(Double.parseDouble(s)).intValue());
            }
        }
        return info;
    }

    /**
     * 风行登录结果
     *
     * @param value      返回登录结果，不为 {@link FxResult#SUCCESS} , 表示登录失败
     * @param fxAuthInfo 登录授权信息
     * @param extReason  扩展数据
     */
    @Override
    public void loginResult(FxResult value, FxAuthInfo fxAuthInfo, String extReason, boolean isCheck) {
        // Logs the result, extReason and the full auth info as JSON before branching.
        Log.d(TAG, String.format("登录结果：[%s](%s) %s ", value, extReason, AppUtil.toJson(fxAuthInfo)));
        // Only the three cases below are handled; any other FxResult value passes through without
        // action.
        switch (value) {
            case SUCCESS: // 登录成功
                String authorizeCode = fxAuthInfo.getAuthorizeCode();
                String xxGameId = fxAuthInfo.getGameId();
                // The game secret is read here only to go into the signed string; it is never sent
                // as a form field.
                String xxGameSecret = fxAuthInfo.getGameSecret();
                String channel = fxAuthInfo.getChannel();
                String extInfo = fxAuthInfo.getExtInfo();
                String ip = AppUtil.getLocalIpAddress();
                // Time is in whole seconds: 1234567 ms becomes 1234 after integer division, then
                // becomes text.
                String nowTime = String.valueOf(System.currentTimeMillis() / 1000);
                // Keys appear in ascending alphabetical order, joined as key=value with &; this
                // exact string, game secret included, is what gets hashed.
                String s = "authorize_code=" + authorizeCode +
                        "&channel=" + channel +
                        "&ext_info=" + extInfo +
                        "&ip=" + ip +
                        "&time=" + nowTime +
                        "&xx_game_id=" + xxGameId +
                        "&xx_game_secret=" + xxGameSecret;
                // The MD5 result is lowercased, so the sign sent to the server has no uppercase
                // letters.
                String sign = AppUtil.md5(s).toLowerCase();// 签名
                // 日志中不输出密钥
                Log.d(TAG, String.format(
                        "sign :\n" +
                                "authorize_code=%s\n" +
                                "channel=%s\n" +
                                "ext_info=%s\n" +
                                "ip=%s\n" +
                                "time=%s\n" +
                                "xx_game_id=%s\n" +
                                "xx_game_secret=%s",
                        authorizeCode,
                        channel,
                        extInfo,
                        ip,
                        nowTime,
                        xxGameId,
                        "******"
                ));
                // 把 xx_game_id、authorizeCode、ip、extInfo、channel、nowTime、sign 发送给服务器
                String baseUrl = FxGlobalUtil.instance().getHost();
                // Retrofit requires a base URL ending in a slash, and oauth/token is resolved
                // relative to it.
                Log.d(TAG, "AccessToken baseUrl:  " + baseUrl);
                // The request carries every signed value except the game secret, plus the sign
                // itself.
                AppUtil.makeRetrofit(baseUrl)
                        .create(AccessToken.class)
                        .accessVerify(xxGameId, authorizeCode, ip, extInfo, channel, nowTime, sign)
                        .enqueue(new EntityCallback<Resp<AccessToken.AccountTokenMessage>>() {
                            @Override
                            public void onResponse(Call<Resp<AccessToken.AccountTokenMessage>> call,
                                                   Resp<AccessToken.AccountTokenMessage> response)
                                    throws Exception {
                                // Only ret equal to 1 counts as verified; anything else is thrown
                                // with the whole response as JSON, so initUserInfo is skipped.
                                if (1 != response.getRet().intValue())
                                    throw new Exception("发行二次验证异常 :" + AppUtil.toJson(response));
                                AccessToken.AccountTokenMessage accessToken = response.getContent();
                                Log.d(TAG, "onResponse: Fx二验成功 " + AppUtil.toJson(response));
                                try {
                                    // Hands the server-issued access token, user ID and user name
                                    // to the controller; any exception from it is printed and
                                    // swallowed rather than failing the callback.
                                    instance.initUserInfo(
                                            MainActivity.this,
                                            accessToken.getAccessToken(),
                                            accessToken.getUserId(),
                                            accessToken.getUserName()
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<Resp<AccessToken.AccountTokenMessage>> call, Throwable t) {
                                super.onFailure(call, t);
                                // runOnUiThread makes the toast show on the UI thread whatever
                                // thread the callback came on.
                                MainActivity.this.runOnUiThread(() -> Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show());
                                // After a failed verification the controller is told to log out,
                                // with the same false argument the logout button uses.
                                instance.logout(false);// 登录二次验证失败
                            }
                        });
                break;
            // Cancel and failure only show a toast; nothing is sent to the server.
            case CANCEL: // 取消登录
                Toast.makeText(MainActivity.this, "登录取消", Toast.LENGTH_SHORT).show();
                break;
            case FAILURE: // 登录失败，检查原因
                Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results, permission results, configuration changes and new intents are each
        // forwarded to the controller after super runs.
        instance.onActivityResult(MainActivity.this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        instance.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        instance.onConfigurationChanged(MainActivity.this, newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        instance.onNewIntent(this, intent);
    }

    /**
     * 登录二次验证接口访问
     */
    public interface AccessToken {
        /**
         * 登录二次验证接口
         */
        @FormUrlEncoded
        @POST(value = "oauth/token")
        Call<Resp<AccountTokenMessage>> accessVerify(
                @Field(value = "xx_game_id") String xx_game_id,
                @Field(value = "authorize_code") String authorize_code,
                @Field(value = "ip") String ip,
                @Field(value = "ext_info") String ext_info,
                @Field(value = "channel") String channel,
                @Field(value = "time") String time,
                @Field(value = "sign") String sign
        );

        /**
         * 服务器二次验证结果
         */
        class AccountTokenMessage implements Serializable {
            @SerializedName("user_id")
            private String userId;
            @SerializedName("user_name")
            private String userName;
            @SerializedName("access_token")
            private String accessToken;

            public String getUserId() {
                return userId;
            }

            /**
             * Setters return this so calls can be chained.
             */
            public AccountTokenMessage setUserId(String userId) {
                this.userId = userId;
                return this;
            }

            public String getUserName() {
                return userName;
            }

            public AccountTokenMessage setUserName(String userName) {
                this.userName = userName;
                return this;
            }

            public String getAccessToken() {
                return accessToken;
            }

            public AccountTokenMessage setAccessToken(String accessToken) {
                this.accessToken = accessToken;
                return this;
            }
        }
    }
}
