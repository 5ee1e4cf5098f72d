/*
 * Robolectric tests of the account flow through the demo Activity and the SDK, using helpers, a
 * server and its editable settings from AppTestBase. They cover login, the second check,
 * reporting, VIP queries and the VIP page. Waits go through DemoLauncher.await, because SDK
 * results arrive as posted callbacks after network calls.
 */
package com.lanneza.wxfx.yanxin;

import android.content.Intent;
import android.webkit.WebView;

import com.torritor.fx.sdk.core.entity.FxAuthInfo;
import com.torritor.fx.sdk.core.entity.FxResult;
import com.torritor.sy.sdk.plugin.propocol.view.ProtocolWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.host.DemoLauncher;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    @Test
    public void loginSwitchAccountAndLogout() throws Exception {
        login();
        String secret = server.settings.getProperty("game.1001.secret");
        // The game secret must never appear in the demo's log, even after a successful login.
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().noneMatch(log -> log.msg.contains(secret)));
        click(R.id.btn_switch_account);
        // switchingAccount clears the token synchronously before it logs in again, so this holds
        // right after the click.
        assertFalse(sdk.isLogin());
        // Becomes true again only once the new login and the second check finish.
        DemoLauncher.await(sdk::isLogin);
        click(R.id.btn_logout);
        assertFalse(sdk.isLogin());
    }

    @Test
    public void loginFailsWhenTheServerRefuses() throws Exception {
        // Removing the secret from the server's settings is expected to make login fail; the
        // finally block restores it so later tests see the original setting.
        String secret = (String) server.settings.remove("game.1001.secret");
        try {
            click(R.id.btn_login);
            awaitToast("登录失败");
        } finally {
            server.settings.setProperty("game.1001.secret", secret);
        }
        assertFalse(sdk.isLogin());
    }

    /** SDK 的授权信息，不经过演示程序 */
    private FxAuthInfo signIn() throws Exception {
        // A one-slot array lets the lambda hand back the result, and await polls until the
        // callback fills it.
        FxAuthInfo[] info = new FxAuthInfo[1];
        sdk.setLoginCallback((value, authInfo, extReason, isCheck) -> info[0] = authInfo);
        sdk.login(activity);
        DemoLauncher.await(() -> info[0] != null);
        return info[0];
    }

    @Test
    public void secondCheckRefusesAWrongSecretAndAReusedCode() throws Exception {
        FxAuthInfo info = signIn();
        // Feeds the demo's own login callback a valid code with a wrong secret; the test expects
        // the 签名错误 toast and no login.
        activity.loginResult(FxResult.SUCCESS, new FxAuthInfo(info.getAuthorizeCode(), info.getGameId(), "wrong",
                info.getChannel(), info.getExtInfo()), "", false);
        awaitToast("签名错误");
        assertFalse(sdk.isLogin());

        info = signIn();
        activity.loginResult(FxResult.SUCCESS, info, "", false);
        DemoLauncher.await(sdk::isLogin);
        // Replaying a code that has already been used must be refused, and it must also end the
        // current login.
        activity.loginResult(FxResult.SUCCESS, info, "", false);
        awaitToast("授权码无效或已使用");
        DemoLauncher.await(() -> !sdk.isLogin());
    }

    @Test
    public void quickReportRefusesBeforeLogin() {
        click(R.id.btn_report);
        // The toast is checked straight after the click, so the refusal has to happen
        // synchronously, before any request is made.
        assertEquals("还未登录", ShadowToast.getTextOfLatestToast());
    }

    private static void awaitReports(long count) throws InterruptedException {
        // Counts successful reports by the controller's reportedData log lines whose response JSON
        // contains "ret":1.
        DemoLauncher.await(() -> count == ShadowLog.getLogsForTag("sy-fx-sdk").stream()
                .filter(log -> log.msg.startsWith("reportedData") && log.msg.contains("\"ret\":1")).count());
    }

    @Test
    public void vipCheckFollowsTheReportedVipLevel() throws Exception {
        login();
        setInput(R.id.edit_level, "0");
        click(R.id.btn_report_enter_game);
        awaitReports(1);
        click(R.id.btn_vip_check);
        awaitToast("当前账号 不是 VIP");

        setInput(R.id.edit_level, "3");
        click(R.id.btn_report);
        // The count is cumulative: one report was already made, so six means the report button
        // produced five more successful reports.
        awaitReports(6);
        click(R.id.btn_vip_check);
        awaitToast("当前账号 是 VIP");
    }

    @Test
    public void vipWindowShowsTheUserPageAndItsLinkLoadsInTheSameWebView() throws Exception {
        login();
        click(R.id.btn_vip);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ProtocolWebActivity web = Robolectric.buildActivity(ProtocolWebActivity.class, intent).setup().get();
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        ShadowWebView shadow = shadowOf(view);
        // The page is fetched directly, because the shadow WebView records URLs it is asked to
        // load without fetching them.
        String page = new String(new URL(shadow.getLastLoadedUrl()).openStream().readAllBytes(), UTF_8);
        assertTrue(page, page.contains("玩家"));
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // Undoes the HTML escaping of '&' inside the href before the link is tried.
        String url = link.group(1).replace("&amp;", "&");
        // True means the client handled the link itself; the next assertion checks that it was
        // loaded into the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, url));
        assertEquals(url, shadow.getLastLoadedUrl());
    }
}
