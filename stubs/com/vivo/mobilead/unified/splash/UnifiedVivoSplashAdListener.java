package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for vivo's ad SDK: what a splash ad reports.
 */
public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdSkip();

    void onAdClick();

    void onAdTimeOver();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdReady(View view);
}
