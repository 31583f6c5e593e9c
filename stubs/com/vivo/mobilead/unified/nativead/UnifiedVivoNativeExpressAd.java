package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: serves a blank native express view on the calling thread. The last
 * listener stays in {@link #lastListener}, where a test plays the SDK's screen (click, close).
 */
public class UnifiedVivoNativeExpressAd {
    public static UnifiedVivoNativeExpressAdListener lastListener;

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
        lastListener = listener;
    }

    public void loadAd() {
        VivoAdError error = this.params.noFill();
        if (error != null) {
            this.listener.onAdFailed(error);
            return;
        }
        VivoNativeExpressView view = new VivoNativeExpressView(this.activity);
        this.listener.onAdReady(view);
        this.listener.onAdShow(view);
    }
}
