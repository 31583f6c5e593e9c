package app.logging;

import android.util.Log;

/**
 * Logs to the Android log with every tag prefixed by _V_.
 */
public class TaggedLogger
{
    /**
     * Each method returns the result of the matching android.util.Log call unchanged, which is the
     * number of bytes written.
     */
    public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
        String newTag = prefixTag(tag);
        return Log.v(newTag, msg, tr);
    }

    public static int verbose(String tag, String msg) {
        String newTag = prefixTag(tag);
        return Log.v(newTag, msg);
    }

    public static int warn(String tag, String msg) {
        String newTag = prefixTag(tag);
        return Log.w(newTag, msg);
    }

    public static int error(String tag, String msg) {
        String newTag = prefixTag(tag);
        return Log.e(newTag, msg);
    }

    public static int debug(String tag, String msg) {
        String newTag = prefixTag(tag);
        return Log.d(newTag, msg);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        String newTag = prefixTag(tag);
        return Log.d(newTag, msg, tr);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        String newTag = prefixTag(tag);
        return Log.e(newTag, msg, tr);
    }

    public static int info(String tag, String msg) {
        String newTag = prefixTag(tag);
        return Log.i(newTag, msg);
    }

    /**
     * Every public method routes its tag through here, so filtering the log on "_V_" matches every
     * call. A null tag becomes "_V_null" by string concatenation instead of throwing.
     */
    private static String prefixTag(String tag) {
        return "_V_" + tag;
    }

    public static int infoWithThrowable(String tag, String msg, Throwable tr) {
        String newTag = prefixTag(tag);
        return Log.i(newTag, msg, tr);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable tr) {
        String newTag = prefixTag(tag);
        return Log.w(newTag, msg, tr);
    }
}
