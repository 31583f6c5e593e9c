/*
 * Loads and immediately shows an interstitial ad, trying the configured interstitial unit ids in
 * order from index 0. An empty id, or a failed request, moves it on to the next id. For each
 * attempt the SDK listener sends show, click and close to the load callback as AdResult values,
 * and reports every event to AdReporter and AdStats. When the list runs out, the callback receives
 * ERROR. A close clears both the callback and the ad, so the next ad needs a new load.
 */
package app.ads.unified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import app.ads.AdConfig;
import app.ads.core.AdResult;
import app.ads.util.AdLog;
import app.ads.util.AdReporter;
import app.ads.util.AdStats;

public class InterstitialAd extends AdBase {
    private UnifiedVivoInterstitialAd interstitialAd = null;

    public InterstitialAd(Context context){
        super(context);
    }

    /**
     * Recursive fallback with ids ["", "A", "B"]: loadAt(0) skips the empty id and loadAt(1)
     * requests A. If A fails, loadAt(2) requests B. If B also fails, loadAt(3) meets the size
     * check and sends ERROR.
     */
    private void loadAt(int index) {
        if(AdConfig.interstitialUnitIds.isEmpty() || index >= AdConfig.interstitialUnitIds.size()) {
            if(this.callback != null) this.callback.onReceiveValue(AdResult.ERROR);
            return;
        }

        final String unitId = AdConfig.interstitialUnitIds.get(index);
        if(TextUtils.isEmpty(unitId)) {
            loadAt(index + 1);
            return;
        }

        AdParams.Builder builder = new AdParams.Builder(unitId);
        if (!TextUtils.isEmpty("")) {
            builder.setWxAppid("");
        }
        AdParams adParams = builder.build();

        // The context must be an Activity, or this cast throws. Each attempt replaces the field
        // with a new ad whose listener captures this attempt's unitId and index.
        interstitialAd = new UnifiedVivoInterstitialAd((Activity)this.context, adParams, new UnifiedVivoInterstitialAdListener(){
            @Override
            public void onAdReady() {
                AdLog.log("Interstitial onAdReady");
                loadedUnitId = unitId;
                AdReporter.reportInterstitial(context, unitId, AdReporter.InterstitialEvent.onAdReady);
                // The field is null if reset() ran before the ad became ready; the next unit is
                // then tried instead of showing.
                if( null != interstitialAd ) {
                    interstitialAd.showAd();
                } else {
                    loadAt(index+1);
                }
            }

            @Override
            public void onAdShow() {
                AdLog.log("Interstitial onAdShow");
                AdReporter.reportInterstitial(context, unitId, AdReporter.InterstitialEvent.onAdShow);
                if (null != callback) callback.onReceiveValue(AdResult.SHOW);
                AdStats.report(context, AdStats.AdStatsAction.show, AdStats.AdStatsSource.cp);
            }

            @Override
            public void onAdClose() {
                AdReporter.reportInterstitial(context, unitId, AdReporter.InterstitialEvent.onAdClose);
                if (null != callback) callback.onReceiveValue(AdResult.CLOSE);
                // CLOSE is delivered before reset() clears the callback; swapping the two would
                // drop it.
                reset();
            }

            @Override
            public void onAdClick() {
                AdLog.log("Interstitial onAdClick");
                AdReporter.reportInterstitial(context, unitId, AdReporter.InterstitialEvent.onAdClick);
                AdConfig.adClicked = true;
                if (callback != null) callback.onReceiveValue(AdResult.CLICK);
                AdStats.report(context, AdStats.AdStatsAction.click, AdStats.AdStatsSource.cp);
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                AdLog.logError("Interstitial onAdFailed", adError.getMsg());
                AdReporter.reportInterstitialError(context, unitId, AdReporter.InterstitialEvent.onAdFailed, adError.getCode());
                interstitialAd = null;
                loadAt(index+1);
            }
        });

        AdReporter.reportInterstitial(context, unitId, AdReporter.InterstitialEvent.loadAd);
        // The loadAd event is reported before the request starts, so it comes before any listener
        // event for this unit.
        interstitialAd.loadAd();
    }

    public void reset(){
        callback = null;
        interstitialAd = null;
    }

    public void load(ValueCallback<AdResult> callback) {
        // Only onAdReady sets loadedUnitId, so it stays null until some unit of this load is
        // ready.
        loadedUnitId = null;
        this.callback = callback;
        loadAt(0);
    }
}
