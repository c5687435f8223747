/*
 * Drives AdManagerHolder, HykbActivity and TDActivity under Robolectric and checks what reaches
 * each stubbed SDK and Unity by filtering ShadowLog by tag. Each test that needs the library calls
 * startUp first, but only the first such call starts it; that start-up's log is saved in
 * startUpLog and then cleared, so later checks see only their own lines. Posted SDK answers run
 * only when a test idles the main Looper, which lets a test place a show before or after an ad's
 * load has come back.
 */
package com.jf.ads.HykbTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.jf.ads.adlibrary.AdLibConfig;
import com.m3839.union.fcm.UnionFcmSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The library's calls as the game makes them. AdManagerHolder keeps its state for the whole
 * process, as in a game, so the library is started once and the start-up's log is kept for its own
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerHolderTest {

    /**
     * Null until the first startUp; once it is set, every later startUp call returns at once.
     */
    private static Activity activity;
    private static final List<ShadowLog.LogItem> startUpLog = new ArrayList<>();

    private static void startUp() {
        if (activity != null) {
            return;
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        AdLibConfig.InitConfig(activity);
        AdManagerHolder.doInit(activity);
        // The repeated doInit lets startUpStartsEachSdkOnce check that a second call starts no SDK
        // again.
        AdManagerHolder.doInit(activity);
        // shows asked for before the ad SDK's init has answered play nothing
        AdManagerHolder.ShowInter();
        AdManagerHolder.ShowReward(activity);
        // Runs the posted SDK answers, including those posted while earlier answers run, so ad
        // init, both loads and their cached callbacks are done before any test shows an ad.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // Copied before clearing, so the start-up lines can still be checked by a test that runs
        // after startUp has already run.
        startUpLog.addAll(ShadowLog.getLogs());
        ShadowLog.clear();
    }

    /**
     * Keeps the messages whose tag equals tag exactly, in the order they were logged.
     */
    private static List<String> log(List<ShadowLog.LogItem> items, String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : items) {
            if (item.tag.equals(tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static List<String> log(String tag) {
        return log(ShadowLog.getLogs(), tag);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpStartsEachSdkOnce() {
        startUp();
        assertEquals(List.of("initSDK gameId=12345 contact=contact@example.com orientation=1", "getUser"),
                log(startUpLog, "UnionFcmSDK"));
        assertEquals(List.of("init appId=TD-SAMPLE-APP-ID channel=sample-channel custom=Studio",
                "onEvent interShouldShow value=0.0 params={info=}", "onEvent rewardShouldShow value=0.0 params={info=}",
                "getOAID"),
                log(startUpLog, "TalkingDataSDK"));
        // The init line must come first and appear once even though doInit ran twice; the loads
        // are checked only for presence.
        List<String> adSdk = log(startUpLog, "TTAdSdk");
        assertEquals("init appId=5000001", adSdk.get(0));
        assertEquals(1, adSdk.stream().filter(line -> line.startsWith("init ")).count());
        assertTrue(adSdk.contains("loadRewardVideoAd codeId=900000001"));
        assertTrue(adSdk.contains("loadFullScreenVideoAd codeId=900000002"));
        assertTrue(log(startUpLog, "AdLib").contains("Callback --> onFullScreenVideoCached"));
        assertTrue(log(startUpLog, "AdLib").contains("Callback --> onRewardVideoCached ----------- "));
        // Logged by the two shows asked for before init answered.
        assertTrue(log(startUpLog, "AdLib").contains("请先加载广告"));
        // Neither early show reached Unity.
        assertTrue(log(startUpLog, "UnityPlayer").isEmpty());
    }

    @Test
    public void interstitialPlaysThenTellsUnityAndLoadsTheNext() {
        startUp();
        AdManagerHolder.ShowInter();
        idle();
        assertEquals(List.of("onEvent interShouldShow value=0.0 params={info=}",
                "onEvent interShowed value=0.0 params={info=}"), log("TalkingDataSDK"));
        assertEquals(List.of("AdManager.OnAdMessage(INTERSTITIAL_CLOSE)"), log("UnityPlayer"));

        // the ad shown, the next not yet in: a second show loads one instead of playing
        AdManagerHolder.ShowInter();
        // Runs only the first queued task, the play of the ad from the show above, so its close
        // reaches Unity while the following load still waits.
        shadowOf(Looper.getMainLooper()).runOneTask();
        AdManagerHolder.ShowInter();
        idle();
        assertTrue(log("AdLib").contains("请先加载广告"));
        // Two, not three: the show made while the load was still queued found no ad and sent
        // nothing.
        assertEquals(2, log("UnityPlayer").size());

        // a new ad is loaded after each video, so the next show plays again
        AdManagerHolder.ShowInter();
        idle();
        assertEquals(3, log("UnityPlayer").size());
    }

    @Test
    public void rewardedVideoRewardsThenLoadsTheNext() {
        startUp();
        AdManagerHolder.ShowReward(activity);
        idle();
        assertEquals(List.of("onEvent rewardShouldShow value=0.0 params={info=}",
                "onEvent rewardShowed value=0.0 params={info=}"), log("TalkingDataSDK"));
        assertEquals(List.of("AdManager.OnAdMessage(REWARD_COMPLETE)"), log("UnityPlayer"));

        // the ad shown, the next not yet in: a second show loads one instead of playing
        AdManagerHolder.ShowReward(activity);
        // As with the interstitial, one task plays the ad and leaves the next load queued.
        shadowOf(Looper.getMainLooper()).runOneTask();
        AdManagerHolder.ShowReward(activity);
        idle();
        assertTrue(log("AdLib").contains("请先加载广告"));
        assertEquals(2, log("UnityPlayer").size());

        AdManagerHolder.ShowReward(activity);
        idle();
        assertEquals(3, log("UnityPlayer").size());
    }

    @Test
    public void analyticsEventCarriesItsArgumentsUnderInfo() {
        // Needs no startUp; the arguments string is passed whole under the key info, with value
        // 0.0.
        TDActivity.getInstance().TD_Event("levelUp", "level=3");
        assertEquals(List.of("onEvent levelUp value=0.0 params={info=level=3}"), log("TalkingDataSDK"));
    }

    @Test
    public void signInOutcomeFinishesOnlyOn2005() {
        startUp();
        HykbActivity hykb = HykbActivity.getInstance();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // 7 is neither 100 nor 2005, so there is no getUser call and the game activity is not
            // finished.
            UnionFcmSDK.answerCode = 7;
            hykb.InitHykb(game);
            idle();
            assertFalse(log("UnionFcmSDK").contains("getUser"));
            assertFalse(game.isFinishing());

            UnionFcmSDK.answerCode = 2005;
            hykb.InitHykb(game);
            idle();
            assertTrue(game.isFinishing());
        } finally {
            // Put back to the stub's default of 100 so sign-ins in other tests are not affected,
            // even when an assertion fails.
            UnionFcmSDK.answerCode = 100;
        }
    }

    @Test
    public void androidIdIsTheDevicesOwn() {
        startUp();
        // Robolectric's settings store is given a known id for getAndroidId to read back.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", AdManagerHolder.getAndroidId(activity));
    }
}
