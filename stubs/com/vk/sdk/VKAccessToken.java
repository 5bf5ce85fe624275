// Stand-in for the VK SDK's sign-in token: whose it is.
package com.vk.sdk;

public class VKAccessToken {
    public final String userId;

    VKAccessToken(String userId) {
        this.userId = userId;
    }
}
