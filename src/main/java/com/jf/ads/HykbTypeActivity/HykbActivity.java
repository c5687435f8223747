/*
 * Singleton that starts the UnionFcmSDK login and anti-addiction check on the Unity activity's UI
 * thread and reacts to the result code it returns. The passed context is cast to Activity both for
 * initSDK and for finish, so callers must pass an Activity.
 */
package com.jf.ads.HykbTypeActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;
import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmParam;
import com.m3839.union.fcm.UnionFcmSDK;
import com.unity3d.player.UnityPlayer;

public class HykbActivity extends ADsManager {
    private Context mContext;
    /**
     * Built eagerly with the private constructor, not through the system's activity launch, and
     * shared through getInstance.
     */
    private static HykbActivity hykbActivity  = new HykbActivity();

    private HykbActivity(){}

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }

    public static HykbActivity getInstance(){
        return hykbActivity;
    }

    public void InitHykb(Context context) {
        Tools.LogInfo("InitHykb");
        // The work is posted to UnityPlayer.currentActivity's UI thread. InitHykb returns before
        // the SDK starts, and that Unity activity must already exist when this is called.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
            public void run(){
                UnionFcmParam fcmParam = new UnionFcmParam.Builder()
                        .setContact("contact@example.com")
                        .setGameId(AdLibConfig.appID)
                        .setOrientation(1)
                        .build();

                UnionFcmSDK.initSDK((Activity)context, fcmParam, new UnionFcmListener() {
                    @Override
                    public void onFcm(int code, String msg) {
                        Tools.LogInfo("code");
                        // Code 100 means login succeeded per the log text. Code 2005 closes the
                        // game's activity, and every other code is ignored.
                        if (code == 100) {
                            Tools.LogInfo("登录成功");
                            UnionFcmSDK.getUser();
                        }else if(2005 == code){
                            ((Activity)context).finish();
                        }
                    }
                });
            }
        });
    }
}
