package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: serves a blank splash view on the calling thread. The last
 * listener stays in {@link #lastListener}, where a test plays the SDK's screen (click, skip,
 * time over).
 */
public class UnifiedVivoSplashAd {
    public static UnifiedVivoSplashAdListener lastListener;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        lastListener = listener;
    }

    public void loadAd() {
        VivoAdError error = this.params.noFill();
        if (error != null) {
            this.listener.onAdFailed(error);
            return;
        }
        this.listener.onAdReady(new View(this.activity));
        this.listener.onAdShow();
    }
}
