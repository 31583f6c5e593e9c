/*
 * Static helpers forward each Android log level, with or without a throwable, to android.util.Log
 * after running the tag through one shared prefixing step, so all output from these helpers can be
 * filtered by a single tag prefix.
 */
package app.logging;

import android.util.Log;

/**
 * Logs to the Android log with every tag prefixed by _V_.
 */
public class TaggedLogger
{
    /**
     * Each helper returns the matching Log call's int result unchanged, so callers get the same
     * value they would from Log directly.
     */
    public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
        return Log.v(prefixTag(tag), msg, tr);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(prefixTag(tag), msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(prefixTag(tag), msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(prefixTag(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(prefixTag(tag), msg);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable tr) {
        return Log.d(prefixTag(tag), msg, tr);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        return Log.e(prefixTag(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(prefixTag(tag), msg);
    }

    /**
     * String concatenation turns a tag of "Net" into "_V_Net", and a null tag into "_V_null"
     * rather than throwing.
     */
    private static String prefixTag(String tag) {
        return "_V_" + tag;
    }

    public static int infoWithThrowable(String tag, String msg, Throwable tr) {
        return Log.i(prefixTag(tag), msg, tr);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable tr) {
        return Log.w(prefixTag(tag), msg, tr);
    }
}
