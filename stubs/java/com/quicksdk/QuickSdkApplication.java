/*
 * 替身：QuickSDK 的 QuickSdkApplication。QuickSDK 不由任何仓库提供，这里只有渠道库用到的部分。
 */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
