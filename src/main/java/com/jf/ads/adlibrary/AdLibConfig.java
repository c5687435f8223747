/*
 * Keeps the ad library's settings in static fields that InitConfig fills by looking up each key
 * through Tools.getData. Call InitConfig before reading them, or the string fields stay null and
 * debugModel stays false.
 */
package com.jf.ads.adlibrary;

import android.content.Context;

/**
 * Ads Lib for Android
 * 广告集成
 */

public class AdLibConfig {

    /**
     * 程序 AppId
     */
    public static String appID;

    /**
     * 是否调试模式
     */
    public static boolean debugModel = false;

    /**
     * TD AppId
     */
    public static String tdAppId;

    /**
     * TD ChannelID
     */
    public static String tdChannelID;

    /**
     * 激励广告广告位
     */
    public static String rewardCode;

    /**
     * 插屏广告广告位
     */
    public static String interCode;

    /**
     * CSJ Ads AppId
     */
    public static String CsjappId;


    /**
     * 初始化广告需要的配置信息
     * @param context 用于读取配置的上下文
     */
    public static void InitConfig(Context context){

        appID = Tools.getData(context, "appID");

        // parseBoolean yields true only for "true" in any letter case, so a missing or other value
        // turns debug mode off.
        debugModel = Boolean.parseBoolean(Tools.getData(context, "debugModel"));

        tdAppId = Tools.getData(context, "tdAppId");
        tdChannelID = Tools.getData(context, "tdChannelID");

        rewardCode = Tools.getData(context, "rewardCode");
        interCode = Tools.getData(context, "interCode");

        CsjappId = Tools.getData(context, "CsjappId");

    }

}
