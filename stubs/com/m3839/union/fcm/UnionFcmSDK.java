// Stand-in for the sign-in / anti-addiction SDK (stubs/): no sign-in service is reached; initSDK
// answers later on the main Looper with answerCode, 100 (signed in) unless a test sets another.
package com.m3839.union.fcm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnionFcmSDK {

    private static final String TAG = "UnionFcmSDK";

    /** The code initSDK answers; only a test sets another, such as 2005. */
    public static int answerCode = 100;

    public static void initSDK(Activity activity, UnionFcmParam param, UnionFcmListener listener) {
        Log.i(TAG, "initSDK gameId=" + param.gameId + " contact=" + param.contact + " orientation=" + param.orientation);
        int code = answerCode;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFcm(code, "code " + code));
    }

    public static void getUser() {
        Log.i(TAG, "getUser");
    }
}
