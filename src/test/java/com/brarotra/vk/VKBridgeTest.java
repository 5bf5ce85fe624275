/*
 * Walks one VK session through the stubbed SDK and Unity. The first sign-in reports the user id,
 * and a later login answers from the stored token without opening a screen. After logout, a
 * cancelled sign-in sends Unity nothing.
 */
package com.brarotra.vk;

import static com.brarotra.UnityHostExample.answerSignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VKBridgeTest {
    @Test
    public void signInSendsIdThenLoginAnswersAtOnceUntilLogoutAndCancelSendsNothing() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.messages.clear();
        // Both the first sign-in and the repeat login are expected to send this same message, with
        // the user id in ext.
        String sent = "VK.OnVK {\"act\":2,\"err\":1,\"ext\":\"12345\"}";

        VKBridge.initSDK("VK", "OnVK");
        assertTrue(answerSignIn(Activity.RESULT_OK, "12345").isFinishing());
        VKBridge.login();
        assertNull(answerSignIn(Activity.RESULT_OK, "other"));
        assertEquals(List.of(sent, sent), UnityPlayer.messages);

        VKBridge.logout();
        VKBridge.login();
        assertTrue(answerSignIn(Activity.RESULT_CANCELED, null).isFinishing());
        assertEquals(2, UnityPlayer.messages.size());
    }
}
