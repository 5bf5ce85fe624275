/*
 * Checks ShareSDKBridge against the stubbed ShareSDK and Unity. Each test starts with an empty
 * message list, a fresh temp image, the privacy grant given and the receiver set to Share.OnShare.
 * Results are read from UnityPlayer.messages or from the log tag.
 */
package com.brarotra.sharesdkbridge;

import static org.junit.Assert.assertEquals;

import com.brarotra.UnityHostExample;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareSDKBridgeTest {
    private String image;

    @Before
    public void grantAndInitialize() throws Exception {
        UnityPlayer.messages.clear();
        image = File.createTempFile("shot", ".png").getPath();
        ShareSDKBridge.SetPrivacyStatus(true);
        ShareSDKBridge.Initialize("Share", "OnShare");
    }

    @Test
    public void sharedImageReachesReceiver() {
        ShareSDKBridge.ShareWithImagePath(3, image);
        assertEquals(List.of("Share.OnShare ShareSuccess"), UnityPlayer.messages);
    }

    @Test
    public void missingImageOrRefusedPrivacyFailsAndNoReceiverGetsNothing() {
        // Of these three failed shares, only the first two reach Unity. The unreadable path and
        // the refused grant each send ShareFail, while the last share, made after Initialize(null,
        // null), sends nothing.
        ShareSDKBridge.ShareWithImagePath(3, image + ".missing");
        ShareSDKBridge.SetPrivacyStatus(false);
        ShareSDKBridge.ShareWithImagePath(3, image);
        ShareSDKBridge.Initialize(null, null);
        ShareSDKBridge.ShareWithImagePath(3, image);
        assertEquals(List.of("Share.OnShare ShareFail", "Share.OnShare ShareFail"), UnityPlayer.messages);
    }

    @Test
    public void platformNamesFallBackToTwitter() {
        // Twitter is expected both for id 2 and for id 6.
        String[] names = {"Wechat", "Twitter", "Facebook", "Line", "WechatMoments", "Twitter"};
        for (int id = 1; id <= 6; id++) {
            assertEquals(names[id - 1], ShareSDKBridge.GetPlatformNameById(id));
        }
    }

    @Test
    public void debugLogsOnlyWhileEnabled() throws Exception {
        UnityHostExample.enableDebug(true);
        Logger.Error("shown");
        UnityHostExample.enableDebug(false);
        Logger.Debug("hidden");
        // Logger.Debug leaves no entry while logging is disabled, but each toggle still logs its
        // own Logger.SetEnable line, the disabling one included.
        assertEquals(List.of("Logger.SetEnable enable=true", "shown", "Logger.SetEnable enable=false"),
                ShadowLog.getLogsForTag("BraroTra.ShareSDKBridge").stream().map(item -> item.msg)
                        .collect(Collectors.toList()));
    }
}
