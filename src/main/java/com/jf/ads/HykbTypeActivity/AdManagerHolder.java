/*
 * Static entry point that starts the login SDK, the analytics SDK and the ad SDK at most once
 * while the class is loaded, then passes show requests to two ad helpers. doInit must run first.
 * The reward and interstitial helpers create their loaders and start their first loads only inside
 * the ad SDK's success callback. Show calls made before that, or after a failed init, reach a load
 * call that returns at once.
 */
package com.jf.ads.HykbTypeActivity;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;

public class AdManagerHolder {

    /**
     * Set right after TTAdSdk.init is called, not when init succeeds, and the fail callback only
     * logs. A failed ad-SDK init is therefore not tried again by later doInit calls.
     */
    private static boolean isInited = false;

    /**
     * These instances, not the objects returned by the classes' getInstance(), are the ones loaded
     * by doInit's success callback and used by ShowInter and ShowReward.
     */
    private static RewardVideoActivity rewardVideoActivity = new RewardVideoActivity();
    private static InterstitialActivity interstitialActivity = new InterstitialActivity();

    public static void doInit(Context context) {
        if (!isInited) {
            HykbActivity.getInstance().InitHykb(context);
            TDActivity.getInstance().initTD(context);
            //初始化头条
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Tools.LogError("init success: " + TTAdSdk.isInitSuccess());
                    rewardVideoActivity.initRewardAD(context);
                    interstitialActivity.initFullAd(context);
                }
                @Override
                public void fail(int code, String msg) {
                    Tools.LogError("init fail:  code = " + code + " msg = " + msg);
                }
            });

            isInited = true;
        }
    }

    /**
     * 播放插屏广告
     */
    public static void ShowInter() {
        Tools.LogError("doInit ------ ");
        // If no ad is loaded yet, this call starts a load (once the ad SDK has started) instead of
        // showing, so the caller sees nothing on that attempt.
        interstitialActivity.showInterstitial();
    }

    public static void ShowReward(Context context) {
        Tools.LogError("doInit ------ ");
        // The cast requires the passed context to be an Activity; any other Context throws
        // ClassCastException here.
        rewardVideoActivity.showRewardVideo((Activity) context);
    }

    private static TTAdConfig buildConfig(Context context) {
        Tools.LogError("buildConfig -------- ");
        return new TTAdConfig.Builder()
                .appId(AdLibConfig.CsjappId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)  //是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }

    /**
     * Returns the device's ANDROID_ID from Settings.Secure, or null when the lookup throws.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }
}
