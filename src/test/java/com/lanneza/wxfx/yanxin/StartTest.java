package com.lanneza.wxfx.yanxin;

import android.os.Process;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.Spinner;

import com.torritor.fx.sdk.core.FxGlobalUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsTheScreenAndLogsTheSdkInfoOfTheServerConfig() throws Exception {
        assertTrue(activity.getApplication() instanceof FxYanXinApplication);
        // Every field of R.id must resolve to a view in the launched activity; a missing one fails
        // with the id's name as the message.
        for (Field id : R.id.class.getFields()) assertNotNull(id.getName(), activity.findViewById(id.getInt(null)));
        assertEquals("登录", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
        // box_status is the content that FxServer.config builds from the game's settings: os, plus
        // screen_bangs only when the setting exists.
        assertEquals("loadMsg: {game_id=1001, host=http://127.0.0.1:18080/, box_status={\"os\":\"android\",\"screen_bangs\":1}}",
                ShadowLog.getLogsForTag(MainActivity.TAG).stream().filter(log -> log.msg.startsWith("loadMsg")).findFirst().get().msg);
        // -1 is the default for "not stored"; 1 means the server's screen_bangs was saved to the
        // default preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("screen_bangs", -1));
    }

    @Test
    public void environmentSwitchKeepsTheSameChoiceAndStoresAnotherThenExits() {
        // Confirming the platform switch without changing the choice must only toast "配置没有变化" and
        // leave the app running.
        click(R.id.btn_config_switch_platform);
        clickDialogButton(BUTTON_POSITIVE);
        assertEquals("配置没有变化", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Sets a cookie on the old host so the test can later prove that the switch clears browser
        // cookies.
        CookieManager.getInstance().setCookie("http://127.0.0.1:18080/", "session=1");
        click(R.id.btn_config_switch);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Spinner.class).setSelection(1);
        clickDialogButton(BUTTON_POSITIVE);
        assertEquals("修改配置为(test：http://localhost:18080/)，并已清除浏览器缓存， 稍后会退出游戏",
                ShadowToast.getTextOfLatestToast());
        assertEquals("http://localhost:18080/", FxGlobalUtil.instance().getHost());
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1:18080/"));
        // The exit is delayed. Advancing the looper's clock by one second runs it, and then both
        // the finish and the process kill are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void tipsShowTheEnvironmentAndItsAddress() {
        click(R.id.btn_host_show);
        // Before any switch, the environment is release at the manifest's address.
        assertEquals("release：http://127.0.0.1:18080/", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(R.id.btn_host_show_platform);
        ShadowAlertDialog tip = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("平台环境", tip.getTitle().toString());
        assertEquals("release：http://127.0.0.1:18080/", tip.getMessage().toString());
    }
}
