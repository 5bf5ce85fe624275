// Stand-in for the VK SDK (no server): keeps the user id in the app's SharedPreferences; the host
// answers the sign-in screen that login starts.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vk.sdk.api.VKError;

public class VKSdk {
    private static final int REQUEST_LOGIN = 282;
    private static final String USER_ID = "user_id";
    private static SharedPreferences store;

    public static void initialize(Context context) {
        store = context.getSharedPreferences("vk", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return getAccessToken() != null;
    }

    public static VKAccessToken getAccessToken() {
        String userId = store.getString(USER_ID, null);
        return userId == null ? null : new VKAccessToken(userId);
    }

    public static void logout() {
        store.edit().remove(USER_ID).apply();
    }

    public static void login(Activity activity) {
        activity.startActivityForResult(new Intent("com.vk.sdk.LOGIN"), REQUEST_LOGIN);
    }

    /**
     * Any other request code reaches onError here, whereas the VK SDK returns false for a request
     * not its own and calls neither callback.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        String userId = data == null ? null : data.getStringExtra(USER_ID);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK && userId != null) {
            store.edit().putString(USER_ID, userId).apply();
            callback.onResult(new VKAccessToken(userId));
        } else {
            callback.onError(new VKError());
        }
    }
}
