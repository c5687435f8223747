package com.jf.ads;

import android.app.Activity;

import com.jf.ads.adlibrary.Tools;

/**
 * Base of the library's modules (sign-in, analytics, interstitial and rewarded ads). Each module
 * overrides the calls it offers; the others only log that the call is not offered there.
 */
public class ADsManager extends Activity {

    /**
     * Only modules that show ads override this; on any other module the call has no effect but the
     * log line.
     */
    public void showInterstitial() {
        Tools.LogInfo("showInterstitial is not offered by " + getClass().getSimpleName());
    }

    public void TD_Event(String EventID, String Arguments) {
        Tools.LogInfo("TD_Event is not offered by " + getClass().getSimpleName());
    }
}
