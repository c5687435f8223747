package com.jf.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jf.ads.HykbTypeActivity.AdManagerHolder;
import com.jf.ads.adlibrary.AdLibConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

/**
 * The Unity game's part, and no more, with Robolectric as the Android host: Unity's player activity
 * calls the library, then this prints what the game received. Run it with the README's command; it
 * is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void playTheGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        AdLibConfig.InitConfig(activity);
        AdManagerHolder.doInit(activity);
        // Runs the init and load answers queued on the main Looper, so both ads are cached before
        // the shows; a show asked for before the ad SDK's init has answered plays nothing.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        AdManagerHolder.ShowInter();
        // Runs the posted playback, so its close message reaches the log before the log is printed
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        AdManagerHolder.ShowReward(activity);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== What the game received (Unity messages) and sent (analytics):");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only messages sent to Unity and analytics events; the SDKs' other lines are
            // left out.
            if (item.tag.equals("UnityPlayer") || item.msg.startsWith("onEvent")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
