/*
 * 替身：QuickSDK 的 QuickSdkSplashActivity。QuickSDK 不由任何仓库提供，这里只有渠道库用到的部分：
 * 以 getBackgroundColor() 的颜色显示全屏启动页，启动页时间结束后调用 onSplashStop()。
 */
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

public abstract class QuickSdkSplashActivity extends Activity {
    /** 启动页显示的时长（毫秒） */
    public static final long SPLASH_MILLIS = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        // Posted once and never removed: onSplashStop runs after 2000 ms, even after finish().
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, SPLASH_MILLIS);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();
}
