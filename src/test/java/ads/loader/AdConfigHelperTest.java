/*
 * Checks AdConfigHelper against the shared AdConfigManager. Each hasSetting query must report true
 * only once a loaded config carries a non-empty value, and getMemoryAdLimit must cap a requested
 * count. The manager is a single instance for the whole process, so each test clears its config
 * afterwards.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.core.impl.mediation.engine.ads.AdConfig;
import adsdk.core.impl.mediation.engine.ads.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdConfigHelperTest {
    @After
    public void unloadConfig() {
        // getInstance always returns the same object, so without this reset a config set in one
        // test would carry into the next.
        AdConfigManager.getInstance().setConfig(null);
    }

    private static boolean[] settings() {
        return new boolean[] {AdConfigHelper.hasSettingN(), AdConfigHelper.hasSettingR(), AdConfigHelper.hasSettingD(),
                AdConfigHelper.hasSettingAt(), AdConfigHelper.hasSettingDd(), AdConfigHelper.hasSettingQx()};
    }

    @Test
    public void hasSettingNeedsLoadedNonEmptyValue() {
        for (boolean setting : settings()) assertFalse(setting);

        // Each value is either empty or null, so both forms must count as unset.
        AdConfigManager.getInstance().setConfig(new AdConfig("", null, "", null, "", null));
        for (boolean setting : settings()) assertFalse(setting);

        AdConfigManager.getInstance().setConfig(new AdConfig("n", "r", "d", "at", "dd", "qx"));
        for (boolean setting : settings()) assertTrue(setting);
    }

    @Test
    public void memoryAdLimitCapsCount() {
        // With no context the requested 100000 comes back unchanged. With the application context
        // the result may be lower but must stay between 1 and 100000.
        assertEquals(100000, AdConfigHelper.getMemoryAdLimit(100000, null));

        long limit = AdConfigHelper.getMemoryAdLimit(100000, RuntimeEnvironment.getApplication());
        assertTrue(limit >= 1 && limit <= 100000);
    }
}
