package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: serves a blank interstitial on the calling thread. The last
 * listener stays in {@link #lastListener}, where a test plays the SDK's screen (click, close).
 */
public class UnifiedVivoInterstitialAd {
    public static UnifiedVivoInterstitialAdListener lastListener;

    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAd() {
        VivoAdError error = this.params.noFill();
        if (error != null) this.listener.onAdFailed(error);
        else this.listener.onAdReady();
    }

    public void showAd() {
        this.listener.onAdShow();
    }
}
