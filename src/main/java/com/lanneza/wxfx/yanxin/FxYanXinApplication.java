/*
 * Application class that adds nothing to the WxFx SDK's application base.
 */
package com.lanneza.wxfx.yanxin;

import com.torritor.fx.sdk.wx.WxFxApplication;

public class FxYanXinApplication extends WxFxApplication {
}
