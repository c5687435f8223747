package com.jf.ads.adlibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.jf.ads.HykbTypeActivity.TDActivity;
import com.unity3d.player.UnityPlayer;

/**
 * Helpers shared by the library: manifest settings, logging, analytics events and Unity messages.
 */
public class Tools {

    public static final String TAG = "AdLib";

    /** The Unity game object and its method that receive the library's messages. */
    public static final String UNITY_GAME_OBJECT = "AdManager";
    public static final String UNITY_METHOD = "OnAdMessage";

    /**
     * The app manifest's meta-data value for key as text, or null where it is absent or the lookup
     * fails. aapt stores numbers and true/false typed, so the value is read as an object.
     */
    public static String getData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest has no meta-data at all; a key that is absent
            // gives null as well.
            Object value = metaData == null ? null : metaData.get(key);
            // A typed value becomes text, so an integer 12345 comes back as "12345".
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            // Any failure, such as the package not being found, is logged and gives null, so
            // callers must handle null.
            LogError("getData " + key + ": " + e);
            return null;
        }
    }

    public static void LogError(String msg) {
        Log.e(TAG, msg);
    }

    public static void LogInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void TD_Event(Context context, String EventID, String Arguments) {
        TDActivity.getInstance().TD_Event(EventID, Arguments);
    }

    public static void SendToUnityMsg(String msg) {
        // Every message goes to the same game object and method, so the Unity scene needs an
        // object named AdManager with an OnAdMessage method.
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_METHOD, msg);
    }
}
