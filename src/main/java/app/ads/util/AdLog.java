/*
 * Joins any arguments with single spaces and writes them as one debug or error line under the tag
 * AdLog.
 */
package app.ads.util;

import android.text.TextUtils;

import app.logging.TaggedLogger;

public class AdLog {
    private static final String TAG = "AdLog";

    public static void log(Object... args) {
        TaggedLogger.debug(TAG, TextUtils.join(" ", args));
    }

    public static void logError(Object... args) {
        TaggedLogger.error(TAG, TextUtils.join(" ", args));
    }
}
