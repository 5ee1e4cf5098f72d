/*
 * Feeds box-config responses straight to ConfigResponseCallback, without HTTP, and records three
 * effects for each input. The effects are whether a status was set on the StatusHolder, what
 * screen_bangs value was stored, and whether the global SyEvent fired. The table in
 * osAndScreenBangsRules pins the rules for the os value, for screen_bangs values other than 1, and
 * for a null content.
 */
package com.torritor.sy.sdk.core.config;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanneza.wxfx.yanxin.AppTestBase;
import com.torritor.sy.sdk.core.SdkContext;
import com.torritor.sy.sdk.core.SyEvent;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.http.SyResp;
import com.torritor.sy.sdk.core.http.entity.SdkConfig;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ConfigResponseCallbackTest extends AppTestBase {
    /**
     * Set by the test's replacement event and cleared at the start of each apply call.
     */
    private SdkConfig fired;

    /** 盒子配置交给 ConfigResponseCallback 后：[状态已设置, 存下的 screen_bangs（-1 为没有存）, 事件已发出] */
    private List<Object> apply(String content) throws Exception {
        SdkContext context = new SdkContext();
        context.register(activity);
        StatusHolder holder = new StatusHolder();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // Clearing first lets the -1 default mean that this call stored nothing.
        sp.edit().clear().commit();
        fired = null;
        // Wraps the content the way FxServer.ok does, with ret 1. A content of "null" yields a
        // response whose content is null.
        SyResp<SdkConfig> resp = new Gson().fromJson("{\"ret\":1,\"content\":" + content + "}",
                new TypeToken<SyResp<SdkConfig>>() { }.getType());
        new ConfigResponseCallback(new ConfigFactory(context, holder)).onResponse(resp);
        return Arrays.asList(holder.getStatus() != null, sp.getInt("screen_bangs", -1), fired != null);
    }

    @Test
    public void osAndScreenBangsRules() throws Exception {
        SyEvent sdkEvent = SyGlobalUtils.event();
        // The SDK's own event is saved here and restored in finally, so later tests see the
        // original.
        SyGlobalUtils.setEvent(config -> fired = config);
        try {
            // Only the exact lowercase "android" sets the status. "Android" still stores
            // screen_bangs and fires the event. A screen_bangs of 2, or none at all, is stored as
            // 0. "ios" or a null content stores nothing and fires nothing.
            assertEquals(Arrays.asList(true, 1, true), apply("{\"os\":\"android\",\"screen_bangs\":1}"));
            assertEquals(Arrays.asList(false, 1, true), apply("{\"os\":\"Android\",\"screen_bangs\":1}"));
            assertEquals(Arrays.asList(true, 0, true), apply("{\"os\":\"android\",\"screen_bangs\":2}"));
            assertEquals(Arrays.asList(true, 0, true), apply("{\"os\":\"android\"}"));
            assertEquals(Arrays.asList(false, -1, false), apply("{\"os\":\"ios\",\"screen_bangs\":1}"));
            assertEquals(Arrays.asList(false, -1, false), apply("null"));
        } finally {
            SyGlobalUtils.setEvent(sdkEvent);
        }
    }
}
