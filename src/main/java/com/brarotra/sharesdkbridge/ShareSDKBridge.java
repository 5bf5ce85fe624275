/*
 * Static bridge that Unity calls into to share an image on a social platform and report the
 * outcome back. Initialize stores the Unity target object and method that SendMessageToUnity later
 * uses, so it must run before sharing for results to arrive. SetPrivacyStatus forwards the user's
 * consent to MobSDK. ShareWithImagePath maps an integer id to a platform name, attaches a listener
 * and starts the share; the listener replies with ShareSuccess, ShareFail or ShareCancel.
 */
package com.brarotra.sharesdkbridge;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public final class ShareSDKBridge {
	/**
	 * Mirrors Logger's switch so callers can read it through LoggerEnabled.
	 */
	private static boolean _loggerEnabled = false;
	public static boolean LoggerEnabled() { return _loggerEnabled; }
	
	private static void EnableDebug(boolean toEnable) {
		Logger.SetEnable(toEnable);
		_loggerEnabled = toEnable;
	}
	

	private static String _unityNotifyClass;
	private static String _unityNotifyMethod;
	
	private static void SendMessageToUnity(String message) {
		Logger.Debug("SendMessageToUnity 1");
		// If either target is null or empty, for example before Initialize, the message is dropped
		// with only a debug line.
		if (_unityNotifyClass == null
			|| _unityNotifyMethod == null
			|| 1 > _unityNotifyClass.length()
			|| 1 > _unityNotifyMethod.length()) {
			Logger.Debug("SendMessageToUnity 2");
		} else {
			// Failures from UnitySendMessage are logged instead of propagated, so a listener
			// callback does not throw from here.
			try {
				Logger.Debug("SendMessageToUnity 3");
				UnityPlayer.UnitySendMessage(_unityNotifyClass, _unityNotifyMethod, message);
			} catch (Exception e) {
				Logger.Error("SendMessageToUnity 4", e);
			}
		}

		Logger.Debug("SendMessageToUnity 5");
	}

	public static void Initialize(String unityNotifyToClass, String unityNotifyMethodName) {
		Logger.Debug("Initialize 1");
		_unityNotifyClass = unityNotifyToClass;
		_unityNotifyMethod = unityNotifyMethodName;
		Logger.Debug("Initialize 6");
	}

	public static void SetPrivacyStatus(boolean isAllowed) {
		Logger.Debug("ShareSDKBridge.SetPrivacyStatus 1");
		if (isAllowed) {
			MobSDK.submitPolicyGrantResult(true, null);
			Logger.Debug("ShareSDKBridge.SetPrivacyStatus 2");
		} else {
			MobSDK.submitPolicyGrantResult(false, null);
			Logger.Debug("ShareSDKBridge.SetPrivacyStatus 3");
		}
		Logger.Debug("ShareSDKBridge.SetPrivacyStatus 4");
	}

	public static void ShareWithImagePath(int platformID, String imagePath) {
		Platform platform = ShareSDK.getPlatform(GetPlatformNameById(platformID));

		Platform.ShareParams params = new Platform.ShareParams();
		params.setImagePath(imagePath);

		// Attached before share so its callbacks can report the result to Unity.
		platform.setPlatformActionListener(new PlatformActionListener() {
			public void onError(Platform platform, int action, Throwable throwable) {
				Logger.Debug(throwable.toString());
				SendMessageToUnity("ShareFail");
			}
			public void onComplete(Platform platform, int action, HashMap<String, Object> stringObjectHashMap) {
				Logger.Debug("ShareSuccess");
				SendMessageToUnity("ShareSuccess");
			}
			public void onCancel(Platform platform, int action) {
				SendMessageToUnity("ShareCancel");
			}
		});
		platform.share(params);
	}

	// Unknown ids fall back to Twitter.
	public static String GetPlatformNameById(int platformId) {
		// For example, id 5 gives WechatMoments.
		switch (platformId) {
		case 1:
			return Wechat.NAME;
		case 2:
			return Twitter.NAME;
		case 3:
			return Facebook.NAME;
		case 4:
			return Line.NAME;
		case 5:
			return WechatMoments.NAME;
		default:
			return Twitter.NAME;
		}
	}
}
