// Stand-in for the Unity engine: the host sets currentActivity; UnitySendMessage prints each message
// and keeps it in messages.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + " " + message;
        System.out.println("Unity <- " + line);
        messages.add(line);
    }
}
