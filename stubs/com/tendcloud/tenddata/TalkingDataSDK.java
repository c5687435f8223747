// Stand-in for the TalkingData analytics SDK (stubs/): it records each call in the log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {

    private static final String TAG = "TalkingDataSDK";

    public static void init(Context context, String appId, String channelId, String custom) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channelId + " custom=" + custom);
    }

    /** This device offers no OAID, so the answer is null. */
    public static String getOAID(Context context) {
        Log.i(TAG, "getOAID");
        return null;
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventId + " value=" + value + " params=" + params);
    }
}
