/*
 * Initializes the VK SDK with the application context when the app creates its Application,
 * printing markers around it.
 */
package com.brarotra.vk;

import android.app.Application;

import com.vk.sdk.VKSdk;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        System.out.println("vk initialize begin");
        VKSdk.initialize(
                getApplicationContext());
        System.out.println("vk initialize end");
    }
}
