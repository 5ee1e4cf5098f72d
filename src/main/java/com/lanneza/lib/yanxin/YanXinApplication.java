/*
 * Runs the QuickSdk application startup through the superclass, then logs one info line when
 * created.
 */
package com.lanneza.lib.yanxin;

import android.util.Log;

import com.quicksdk.QuickSdkApplication;

public class YanXinApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("sy-third-yanxin", "application onCreate: ");
    }
}
