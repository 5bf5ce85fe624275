/*
 * Holds one lazily created instance that starts the MyVK activity for a VK login and keeps the
 * caller's listener, which setVKCallback later invokes with the token and response.
 */
package com.brarotra.vk;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.api.VKResponse;

public class InitSDK {
    public static final int SUCCESS = 0;// 成功
    public static final int CANCEL = -1;// 取消
    public static final int ERROR = -2;// 失败

    private static InitSDK initSDK;
    private onMQVKLoginListener VKLoginListener = null;

    private InitSDK() {
    }

    private static InitSDK getInitSDK() {
        if (initSDK == null)
            initSDK = new InitSDK();

        return initSDK;
    }

    public static InitSDK SDKManager() {
        return getInitSDK();
    }

    public interface onMQVKLoginListener {
        void process(VKAccessToken VKtoken, VKResponse VKresponse);
    }

    public void setVKlogin(Activity act, onMQVKLoginListener lis) {
        VKLoginListener = lis;
        // setClass replaces the component set by the constructor, so act supplies the package
        // context for the launch.
        act.startActivity(new Intent(UnityPlayer.currentActivity, MyVK.class).setClass(act, MyVK.class));
    }

    /**
     * Must follow setVKlogin, since the listener field stays null until then.
     */
    void setVKCallback(VKAccessToken VKtoken, VKResponse VKresponse) {
        VKLoginListener.process(VKtoken, VKresponse);
    }
}
