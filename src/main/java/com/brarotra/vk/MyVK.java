/*
 * Starts the VK sign-in as soon as this screen is created. When sign-in answers, it hands a
 * successful token to InitSDK.SDKManager().setVKCallback and then closes itself.
 */
package com.brarotra.vk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

/**
 * The VK sign-in screen that InitSDK opens.
 */
public class MyVK extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VKSdk.login(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            public void onResult(VKAccessToken token) {
                // Sign-in gives no API response.
                InitSDK.SDKManager().setVKCallback(token, null);
            }

            public void onError(VKError error) {
            }
        });
        // This runs after either answer, so a cancelled or failed sign-in also closes the screen,
        // with nothing passed on.
        finish();
    }
}
