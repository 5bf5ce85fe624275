/*
 * Static, switch-gated logging to the Android log under one tag: Debug and Error print only after
 * SetEnable(true), and both Error overloads funnel into the two-argument one.
 */
package com.brarotra.sharesdkbridge;

import android.util.Log;

public final class Logger {

	private static final String _TAG = "BraroTra.ShareSDKBridge";
	
	private static boolean _enable = false;
	
	public static void SetEnable(boolean value) {
		// Printed regardless of the switch.
		Log.d(_TAG, "Logger.SetEnable enable=" + value);
		_enable = value;
	}
	
	public static void Debug(String message) {
		if (_enable) {
			Log.d(_TAG, message);
		}
	}
	
	public static void Error(String message) {
		Error(message, null);
	}
	
	public static void Error(Exception e) {
		Error("", e);
	}
	
	public static void Error(String message, Exception e) {
		if (_enable) {
			if (e == null) {
				Log.e(_TAG, message);
			} else {
				Log.e(_TAG, message, e);
			}
		}
	}
}
