package adsdk.core.impl.mediation.engine.ads.util;

import android.util.Log;

/**
 * Stand-in for the ad-mediation SDK: its log, written to the Android log.
 */
public class Logger {
    public static void log(String msg) {
        Log.d("AdSdk", msg);
    }
}
