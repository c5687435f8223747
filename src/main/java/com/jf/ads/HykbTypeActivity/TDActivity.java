/*
 * Singleton that starts the analytics SDK with the app id and channel from AdLibConfig and sends
 * named events carrying one string argument. initTD must run before TD_Event, because events use
 * the context it stores.
 */
package com.jf.ads.HykbTypeActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

public class TDActivity extends ADsManager{
    private Context mContext;
    private boolean mIsLoaded = false;
    private static TDActivity tdActivity  = new TDActivity();
    private TDActivity(){}



    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    public static TDActivity getInstance(){
        return tdActivity;
    }

    public void initTD(Context context) {
        mContext = context;
        TalkingDataSDK.init(mContext, AdLibConfig.tdAppId, AdLibConfig.tdChannelID,"Studio");
        // A Handler built without a Looper binds to the calling thread's looper. initTD must
        // therefore run on a thread that has one, such as the main thread, or the constructor
        // throws.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                TalkingDataSDK.getOAID(mContext);
            }
        };
        //延迟3秒查询OAID
        handler.postDelayed(r, 3000);
    }

    @Override
    public void TD_Event(String EventID, String Arguments) {
        // The argument is sent under the key "info", and each event passes the numeric value 0.0.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("info", Arguments);
        TalkingDataSDK.onEvent(mContext, EventID, 0.0, params);
    }
}
