/*
 * Turns splash and interstitial ad events into log lines, each made of a fixed prefix, the event
 * name and the unit id. The error variants also append the failure code and log at error level.
 */
package app.ads.util;

import android.content.Context;

public class AdReporter {
    /**
     * Constants are named after the SDK listener callbacks, so they appear as written in log lines
     * such as "report splash onAdShow splash-unit-1".
     */
    public enum SplashEvent { loadAd, onAdReady, onAdShow, onAdClick, onAdSkip, onAdTimeOver, onAdFailed }

    public enum InterstitialEvent { loadAd, onAdReady, onAdShow, onAdClick, onAdClose, onAdFailed }

    public static void reportSplash(Context context, String unitId, SplashEvent event) {
        AdLog.log("report splash", event, unitId);
    }

    public static void reportSplashError(Context context, String unitId, SplashEvent event, int code) {
        AdLog.logError("report splash", event, unitId, code);
    }

    public static void reportInterstitial(Context context, String unitId, InterstitialEvent event) {
        AdLog.log("report interstitial", event, unitId);
    }

    public static void reportInterstitialError(Context context, String unitId, InterstitialEvent event, int code) {
        AdLog.logError("report interstitial", event, unitId, code);
    }
}
