/*
 * Gives Unity static calls to log in to and out of VK and sends the logged-in user id back as a
 * Unity message. initSDK must run first, because it stores the receiving object and method names
 * that unity3dSendMessage uses.
 */
package com.brarotra.vk;

import com.unity3d.player.UnityPlayer;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class VKBridge {

	private static String U3DNotifyClass;
	private static String U3DNotifyMethod;

	public static void initSDK(String notifyClass, String notifyMethod) {
		U3DNotifyClass = notifyClass;
		U3DNotifyMethod = notifyMethod;
		login();
	}

	public static void login() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Without a session, the login activity is launched and the listener reports the
				// id; otherwise the current token's id is reported at once.
				if (!VKSdk.isLoggedIn()) {
					InitSDK.SDKManager().setVKlogin(UnityPlayer.currentActivity, new InitSDK.onMQVKLoginListener() {
						public void process(VKAccessToken vkToken, VKResponse response) {
							String userId = vkToken.userId;
							notifyVKLoginResult(userId);
						}
					});
					return;
				}
				// Already logged in
				String userId = VKSdk.getAccessToken().userId;
				notifyVKLoginResult(userId);
			}
		});
	}

	public static void logout() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (VKSdk.isLoggedIn()) {
					VKSdk.logout();
				}
			}
		});
	}

	static void notifyVKLoginResult(String vkID) {
		// Null or empty ids return without a message; for id "123" the payload carries act 2, err
		// 1 and ext "123".
		if (vkID == null || vkID.length() <= 0) {
			return;
		}

		try {
			JSONObject dic = new JSONObject();
			dic.put("act", 2);
			dic.put("err", 1);
			dic.put("ext", vkID);
			// Send to notify
			unity3dSendMessage(dic.toString());

		} catch (JSONException exception) {
		}
	}

	public static void unity3dSendMessage(String ext) {
		UnityPlayer.UnitySendMessage(U3DNotifyClass, U3DNotifyMethod, ext);
	}

}
