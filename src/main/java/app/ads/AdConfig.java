package app.ads;

import java.util.Arrays;
import java.util.List;

/**
 * The app's ad settings. The unit ids are placeholders for the app's own vivo unit ids.
 */
public class AdConfig {
    public static List<String> splashUnitIds = Arrays.asList("splash-unit-1");
    public static List<String> interstitialUnitIds = Arrays.asList("interstitial-unit-1");
    public static List<String> templateUnitIds = Arrays.asList("template-unit-1");

    public static boolean adClicked = false;
    public static boolean noCloseButton = false;
    public static boolean closeButtonDisabled = false;
    // Percentage chance that a template ad shows its close button
    public static int closeButtonRate = 50;
}
