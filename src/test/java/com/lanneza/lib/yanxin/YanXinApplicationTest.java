/*
 * Starts a Robolectric app with YanXinApplication as its Application. It checks that the app
 * really is that class and that it logged its startup line under the sy-third-yanxin tag.
 */
package com.lanneza.lib.yanxin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = YanXinApplication.class)
public class YanXinApplicationTest {

    @Test
    public void channelApplicationStartsAndLogs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YanXinApplication);
        // The message must match exactly, including the trailing colon and space.
        assertTrue(ShadowLog.getLogsForTag("sy-third-yanxin").stream()
                .anyMatch(log -> log.msg.equals("application onCreate: ")));
    }
}
