/*
 * Callback type that AdLoader.loadAds receives; it declares no methods.
 */
package ads.loader;

public interface AdLoadCallback {
}
