package com.lanneza.wxfx.yanxin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.fx.sdk.FWxSDK;
import com.torritor.fx.sdk.core.FxSdkController;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubs.host.DemoLauncher;
import stubs.server.FxServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * 每个测试：服务端替身（与清单中的地址同一端口）运行着，演示程序从它自己的清单启动并完成 SDK 初始化
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the server is started once per JVM and shared by every test and test class,
     * together with its accounts, codes and tokens. Starting a second HttpServer on the same port
     * would fail to bind.
     */
    protected static FxServer server;
    /**
     * The FWxSDK singleton, so its state outlives a single test; launch calls logout on it before
     * every launch.
     */
    protected final FxSdkController sdk = FWxSDK.getInstance();
    protected MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The port must match the host in the app's manifest, since the app reaches the server
        // only through that address.
        if (server == null) server = FxServer.start(18080, Paths.get("stubs/host/fx-server.properties"));
        sdk.logout(false);
        // Blocks, driving the main looper, for up to 10 s until the SDK info is logged. The cast
        // holds only while the manifest's launcher activity is MainActivity.
        activity = (MainActivity) DemoLauncher.launch();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
    }

    protected void login() throws Exception {
        click(R.id.btn_login);
        // Fails with "timed out" if isLogin is still false after 10 s.
        DemoLauncher.await(sdk::isLogin);
    }

    /**
     * The id must belong to a TextInputLayout; any other view type throws ClassCastException.
     */
    protected void setInput(int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    protected static void awaitToast(String part) throws InterruptedException {
        // Only the latest toast is checked, by substring. String.valueOf turns "no toast yet"
        // (null) into "null", so the check keeps waiting instead of throwing.
        DemoLauncher.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part));
    }

    /** 点击最近的对话框的按钮（系统的或 support 的 AlertDialog） */
    protected static void clickDialogButton(int which) {
        // which is a DialogInterface.BUTTON_* constant. Framework and support-v7 AlertDialogs are
        // both handled; any other dialog type throws ClassCastException. The idle after the click
        // runs posted work, such as the dismiss.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that also tests the starting view itself. It returns the first
     * match in child order, or null when there is none.
     */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
