/*
 * Contract for loading a list of ad units and reporting through a callback.
 */
package ads.loader;

import java.util.List;

import adsdk.core.impl.mediation.engine.ads.AdUnit;

public interface AdLoader {
    void loadAds(final List<AdUnit> list , final  AdLoadCallback callback);
}
