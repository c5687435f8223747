/*
 * Loads and shows one full-screen video ad at a time for the interstitial slot in AdLibConfig.
 * initFullAd creates the loader and starts the first load. The load callback stores the ad and
 * attaches listeners: one reloads after the video completes or is skipped, and one reports the
 * close to analytics and to Unity as INTERSTITIAL_CLOSE. showInterstitial clears the stored ad
 * after showing it, so each loaded ad is shown once. A call with nothing stored starts a new load
 * instead of showing.
 */
package com.jf.ads.HykbTypeActivity;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;

public class InterstitialActivity extends ADsManager {
    /**
     * Null until initFullAd runs; LoadAd checks it, so earlier calls do nothing.
     */
    private TTAdNative mTTAdNative;
    /**
     * Latest loaded ad: set in onFullScreenVideoAdLoad and cleared by the task that shows it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Set by initFullAd. It must be an Activity, because showInterstitial casts it to show the ad,
     * and it is also the context for the close analytics event.
     */
    private Context mContext;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;
    private static InterstitialActivity interstitialActivity  = new InterstitialActivity();

    public static InterstitialActivity getInstance(){
        return interstitialActivity;
    }

    public boolean hasInterstitial() {
        return true;
    }

    //初始化插屏
    public void initFullAd(Context context) {
        //初始化TTAdManager
        mContext = context;
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象
        ttAdManager.requestPermissionIfNecessary(mContext);
        // The loader gets the application context, while mContext keeps the passed context for
        // showing and analytics.
        mTTAdNative = ttAdManager.createAdNative(mContext.getApplicationContext());

        LoadAd();
    }

    /**
     * Each call sends a new asynchronous request. Its load callback overwrites mttFullVideoAd,
     * replacing any ad still waiting to be shown.
     */
    public void LoadAd() {
        // No loader yet before the ad SDK's init has succeeded; initFullAd loads then.
        if (mTTAdNative == null) {
            return;
        }
        // step1:创建AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(AdLibConfig.interCode).build();

        // step2:请求广告，调用全屏视频广告异步请求接口
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Tools.LogError("Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Tools.LogError("Callback --> onFullScreenVideoAdLoad");
                // The ad can be shown as soon as it is stored here, before caching finishes;
                // mIsLoaded turns true only later, in onFullScreenVideoCached.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Tools.LogError("Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Tools.LogError("Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Tools.LogError("Callback --> FullVideoAd close");

                        // Close is the only place in this class that reports the interstitial
                        // ending, to analytics and to Unity through the INTERSTITIAL_CLOSE
                        // message.
                        Tools.TD_Event(mContext, "interShowed", "");
                        Tools.SendToUnityMsg("INTERSTITIAL_CLOSE");
                    }

                    @Override
                    public void onVideoComplete() {
                        Tools.LogError("Callback --> FullVideoAd complete");
                        // The next ad is requested on completion or skip. A close without either
                        // event starts no load, which leaves showInterstitial to load on its next
                        // call.
                        LoadAd();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Tools.LogError("Callback --> FullVideoAd skipped");
                        LoadAd();
                    }
                });
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // The flag records whether download progress has been reported since the
                        // last idle state: cleared on idle, set on the first active callback.
                        mHasShowDownloadActive = false;
                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Tools.LogError("onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Tools.LogError("onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Tools.LogError ("onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Tools.LogError ("onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Tools.LogError ("onInstalled==,fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Tools.LogError("Callback --> onFullScreenVideoCached");
                mIsLoaded=true;
            }
        });
    }

    @Override
    public void showInterstitial() {
        Tools.TD_Event(mContext, "interShouldShow", "");
        if (mttFullVideoAd != null) {
            // The field is cleared only inside the posted task, after the show call. The next ad
            // then comes from the completion or skip reload.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttFullVideoAd.showFullScreenVideoAd((Activity)mContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            });
        } else {
            Tools.LogError("请先加载广告");
            // With no ad stored, this logs, starts a load and returns without showing anything.
            LoadAd();
        }
    }
}
