/*
 * Drives the bridges under Robolectric the way a Unity game would: it sets the host activity,
 * turns on debug logging, initializes ShareSDKBridge and shares through it, then walks VK through
 * init, login and logout. Inputs come from system properties: privacy (default true), platform
 * (default 1), image (default empty) and vk.user, whose absence makes each sign-in answer a
 * cancel.
 */
package com.brarotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brarotra.sharesdkbridge.ShareSDKBridge;
import com.brarotra.vk.MyVK;
import com.brarotra.vk.VKBridge;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does what Unity's scripts do, with input from -D properties (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // This must come first, because answerSignIn finds opened screens among the activities
        // this one started.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        enableDebug(true);
        ShareSDKBridge.Initialize("Share", "OnShare");
        ShareSDKBridge.SetPrivacyStatus(Boolean.parseBoolean(System.getProperty("privacy", "true")));
        ShareSDKBridge.ShareWithImagePath(Integer.getInteger("platform", 1), System.getProperty("image", ""));

        String user = System.getProperty("vk.user");
        int answer = user == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        VKBridge.initSDK("VK", "OnVK");
        // The sign-in is answered after both initSDK and login, since either may open the screen;
        // when none was opened, the call returns null and does nothing.
        answerSignIn(answer, user);
        VKBridge.login();
        answerSignIn(answer, user);
        VKBridge.logout();
    }

    /** As Unity's JNI call does. */
    public static void enableDebug(boolean on) throws Exception {
        Method enableDebug = ShareSDKBridge.class.getDeclaredMethod("EnableDebug", boolean.class);
        enableDebug.setAccessible(true);
        enableDebug.invoke(null, on);
    }

    /** Answers the VK sign-in screen, if one was opened, as the user would; returns it, or null. */
    public static MyVK answerSignIn(int result, String userId) {
        Intent opened = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
        if (opened == null) {
            return null;
        }
        System.out.println("Opened " + opened.getComponent().getClassName());
        // The opened intent is replayed into a real MyVK, whose onCreate calls VKSdk.login and so
        // starts the login request. That request is then answered with the given result and a
        // user_id extra, which is the extra VKSdk.onActivityResult reads.
        MyVK screen = Robolectric.buildActivity(MyVK.class, opened).create().get();
        ShadowActivity shadow = shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivity(), result, new Intent().putExtra("user_id", userId));
        return screen;
    }
}
