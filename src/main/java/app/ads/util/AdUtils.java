/*
 * Small helpers for ad placement and chance: an orientation check, the display's real pixel size,
 * and a random integer within bounds drawn from one shared Random.
 */
package app.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.Size;

import java.util.Random;

public class AdUtils {
    private static final Random random = new Random();

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Size getScreenSize(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return new Size(point.x, point.y);
    }

    // Both ends inclusive
    public static int randomInt(int min, int max) {
        // nextInt takes the span size, so randomInt(1, 100) draws from 100 values and gives 1 to
        // 100. A max below min leaves a span of zero or less, and nextInt throws.
        return min + random.nextInt(max - min + 1);
    }
}
