package adsdk.core.impl.mediation.engine.ads;

/**
 * Stand-in for the ad-mediation SDK: holds the loaded config. It loads none from a server; only a
 * test's own call sets one.
 */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    private AdConfig config = null;

    public static AdConfigManager getInstance() {
        return instance;
    }

    /** The loaded config, or null while none is loaded. */
    public AdConfig getConfig() {
        return this.config;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }
}
