// Stand-in for MobSDK (no server): keeps the privacy grant that a share needs.
package com.mob;

public class MobSDK {
    private static boolean granted;

    public static void submitPolicyGrantResult(boolean grant, Object callback) {
        granted = grant;
    }

    public static boolean isGranted() {
        return granted;
    }
}
