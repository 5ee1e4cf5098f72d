/*
 * 宿主的替身：Robolectric 在这里充当设备。按应用自己的清单找到启动 Activity 并启动它，
 * 等 SDK 初始化完成后打印屏幕上的内容；日志一直打印到标准输出。
 * 运行：README 的启动命令（先启动服务端替身 stubs.server.FxServer）。
 */
package stubs.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemoLauncher {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = launch();
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(activity.findViewById(android.R.id.content), "");
    }

    /** 启动清单中的启动 Activity，等到 SDK 初始化完成（演示程序记下 SDK 信息） */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        // Waits, up to 10 seconds, for a log under that tag starting with loadMsg.
        await(() -> ShadowLog.getLogsForTag("sy-wxfx-demo").stream().anyMatch(log -> log.msg.startsWith("loadMsg")));
        return activity;
    }

    /** 一边运行主线程的消息，一边等到条件成立（最多 10 秒） */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Views without an id (-1, shifted to 0xff) and framework ids print only their class name.
        if (view.getId() >>> 24 == 0x7f) line += " " + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
