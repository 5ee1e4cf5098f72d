package com.lanneza.wxfx.yanxin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanneza.lib.yanxin.YxinSplashActivity;
import com.quicksdk.QuickSdkSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.billing.Billing;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameFeaturesTest extends AppTestBase {

    /**
     * Returns the message of the newest entry under MainActivity.TAG. It throws
     * IndexOutOfBoundsException if nothing has been logged under that tag.
     */
    private static String lastDemoLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MainActivity.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void payIsUnpaidUnlessTheTestSetsTheBillingStandInPaid() throws Exception {
        // Billing.pay reports its static paid flag, so the reason reads "订单 <no>：未支付 6 元", with
        // the amount taken from this input. The demo shows it as a toast prefixed with "demo:".
        setInput(R.id.edit_money, "6");
        click(R.id.btn_pay);
        awaitToast("：未支付 6 元");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("demo:订单 "));
        assertTrue(lastDemoLog().startsWith("payResult: FAILURE("));
        // paid is a static field that every test sees. The finally block resets it so that later
        // tests get unpaid answers again.
        Billing.setPaid(true);
        try {
            click(R.id.btn_pay);
            awaitToast("：已支付 6 元");
            assertTrue(lastDemoLog().startsWith("payResult: SUCCESS("));
        } finally {
            Billing.setPaid(false);
        }
    }

    @Test
    public void rewardedAdOfTheManifestCodeTellsThereIsNone() {
        click(R.id.btn_stimulate_ad);
        // RewardAd.load always answers onError with "广告位 " plus the ad code plus " 没有广告". The
        // toast is asserted right after the click, without waiting.
        assertEquals("暂无可播放的激励广告：广告位 945000001 没有广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatBallShowsAndDismisses() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        click(R.id.btn_float_show);
        // Takes the ball to be the view most recently added to the content view.
        ImageView ball = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertTrue(ball.isShown());
        click(R.id.btn_float_dismiss);
        // Dismissing removes the ball from its parent, so the test checks that it is detached
        // rather than merely hidden.
        assertNull(ball.getParent());
    }

    @Test
    public void splashStartsTheChannelSplashWhichClosesItself() {
        click(R.id.btn_splash);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YxinSplashActivity.class.getName(), intent.getComponent().getClassName());
        YxinSplashActivity splash = Robolectric.buildActivity(YxinSplashActivity.class, intent).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content's first child is the full-screen View that QuickSdkSplashActivity fills with
        // getBackgroundColor(); here that color must be white.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertFalse(splash.isFinishing());
        // The main looper's clock is advanced by SPLASH_MILLIS (2000 ms), which runs the delayed
        // onSplashStop. Only the splash should finish; the demo activity stays.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(QuickSdkSplashActivity.SPLASH_MILLIS));
        assertTrue(splash.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhereContinueStaysAndQuitEnds() {
        // The first back press answers "继续游戏" (negative), which must only dismiss the dialog. The
        // second press answers "退出游戏" (positive), which must finish the activity and kill the
        // process. ShadowProcess only records the kill, so the test JVM keeps running.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("继续游戏", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
        clickDialogButton(BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertEquals("退出游戏", ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).getText().toString());
        clickDialogButton(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
