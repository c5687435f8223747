/*
 * Loads and shows rewarded video ads for the reward slot in AdLibConfig, and tells analytics and
 * Unity when a reward is verified. initRewardAD creates the loader and starts the first load. The
 * load callbacks store the ad and attach listeners for the main play, the play-again play and app
 * downloads. showRewardVideo shows the stored ad on the UI thread and clears the field, so a new
 * load must finish before the next show. That load starts when the main video completes or errors,
 * or when a show finds no ad.
 */
package com.jf.ads.HykbTypeActivity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;

public class RewardVideoActivity extends ADsManager {
    /**
     * Null until initRewardAD runs, so LoadReward calls made before then return without loading.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set by both onRewardVideoAdLoad and onRewardVideoCached(ad), so whichever runs later leaves
     * its ad here; showRewardVideo clears it after showing.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set by initRewardAD and used for the analytics events in the reward callbacks. The show path
     * uses the activity passed to showRewardVideo instead.
     */
    private Context  mContext;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;
    private static RewardVideoActivity rewardVideoActivity  = new RewardVideoActivity();

    public static RewardVideoActivity getInstance(){
        return rewardVideoActivity;
    }

    public boolean hasReward() {
        return true;
    }

    public void initRewardAD(Context context) {
        mContext = context;
        Tools.LogError("initRewardAD----------");
        //初始化TTAdManager
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象
        ttAdManager.requestPermissionIfNecessary(context);
        // The loader gets the application context, while mContext keeps the context passed in.
        mTTAdNative = ttAdManager.createAdNative(mContext.getApplicationContext());

        //请求广告
        LoadReward();
    }

    //加载激励视频广告
    public void  LoadReward() {
        Tools.LogError("LoadReward----------");
        // No loader yet before the ad SDK's init has succeeded; initRewardAD loads then.
        if (mTTAdNative == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(AdLibConfig.rewardCode).build();
        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Tools.LogError("Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {
                Tools.LogError("Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                Tools.LogError("Callback --> onRewardVideoCached ----------- ");
                mIsLoaded = true;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                Tools.LogError("Callback --> onRewardVideoAdLoad");
                mIsLoaded = false;
                mttRewardVideoAd=ad;
                if (mttRewardVideoAd == null) {
                    Tools.LogError("Callback --> mttRewardVideoAd is null -------------- ");
                }
                // Listeners are attached only in this load callback. An ad that arrives only
                // through onRewardVideoCached(ad) carries none of them.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Tools.LogError("Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Tools.LogError("Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Tools.LogError("Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Tools.LogError("Callback --> rewardVideoAd complete");
                        // Completion and video errors start the next load. A skip or close without
                        // completion does not, which leaves showRewardVideo to load on its next
                        // call.
                        LoadReward();
                    }

                    @Override
                    public void onVideoError() {
                        Tools.LogError("Callback --> rewardVideoAd error");
                        LoadReward();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,  int errorCode, String errorMsg) {
                        // Every verify callback, whatever rewardVerify and errorCode hold, logs
                        // the fields and then sends the same analytics event and REWARD_COMPLETE
                        // message.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName+" errorCode:"+errorCode+" errorMsg:"+errorMsg;
                        Tools.LogError("Callback --> " +logString);
                        Tools.TD_Event(mContext, "rewardShowed", "");
                        Tools.SendToUnityMsg("REWARD_COMPLETE");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Tools.LogError("Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The play-again listener reports a verify the same way as the main play, so a
                // play-again sends REWARD_COMPLETE again. Unlike the main listener, its completion
                // and errors start no new load.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Tools.LogError("Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Tools.LogError("Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Tools.LogError("Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Tools.LogError("Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Tools.LogError("Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName+" errorCode:"+errorCode+" errorMsg:"+errorMsg;
                        Tools.LogError("Callback --> " + logString);
                        Tools.TD_Event(mContext, "rewardShowed", "");
                        Tools.SendToUnityMsg("REWARD_COMPLETE");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Tools.LogError("Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // The flag records whether download progress has been reported since the
                        // last idle state: cleared here and set on the first active callback.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Download events are logged under the DML tag with android.util.Log
                        // rather than through Tools.
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }
        });
    }

    //展示广告
    public void showRewardVideo(Activity activity) {
        //展示广告，并传入广告展示的场景
        Tools.TD_Event(activity, "rewardShouldShow", "");
        // The activity argument, not mContext, is used for both the analytics event and the show
        // call.
        Tools.LogError("-----------showRewardVideo---------");
        // If no ad is ready, this only starts a load (once the ad SDK has started), and the caller
        // must call again later to actually show.
        if(mttRewardVideoAd !=null){
            Tools.LogError("start show reward ad");
            // The field is cleared inside the posted task, after the show call, so one loaded ad
            // is shown at most once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shown with the customized scene type and the scene name "main".
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "main");
                    mttRewardVideoAd = null;
                }
            });
        }else{
            Tools.LogError("请先加载广告");
            LoadReward();
        }
    }
}
