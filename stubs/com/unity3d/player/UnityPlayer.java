// Stand-in for the Unity engine's UnityPlayer (stubs/): the game's activity and the messages it receives.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /** Set by the host to its player activity. */
    public static Activity currentActivity;

    /** Logs what the game object's method would receive. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
