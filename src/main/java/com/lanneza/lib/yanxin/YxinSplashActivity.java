/*
 * Splash screen built on the QuickSdk splash base; it closes itself when the splash stops and
 * paints a white background.
 */
package com.lanneza.lib.yanxin;

import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class YxinSplashActivity extends QuickSdkSplashActivity{
    @Override
    public void onSplashStop() {
        finish();
    }

    @Override
    public int getBackgroundColor() {
        //控制启动页的背景颜色 白色
        return Color.WHITE;
    }
}
