package app.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts each action per source in the app's preferences, under the key "action_source".
 */
public class AdStats {
    public static final String PREFS = "ad_stats";

    public enum AdStatsAction { show, click }

    // cp: interstitial, kp: splash, ys: template
    public enum AdStatsSource { cp, kp, ys }

    public static void report(Context context, AdStatsAction action, AdStatsSource source) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = action + "_" + source;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
