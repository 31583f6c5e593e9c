/*
 * Shows a splash ad inside a full-screen FrameLayout laid over the Activity's content. load stores
 * the callback and calls loadAt(0), which skips empty splash unit ids and makes sure the container
 * exists. It then requests an ad with a fetch timeout of 3000 and an orientation value of 2 in
 * landscape or 1 otherwise. The SDK's view goes into the container when ready, and skip or
 * time-over sends CLOSE and hides the container. A failed request sends ERROR and does not move to
 * another id; only an empty id advances the index.
 */
package app.ads.unified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import app.ads.AdConfig;
import app.ads.core.AdResult;
import app.ads.util.AdLog;
import app.ads.util.AdReporter;
import app.ads.util.AdStats;
import app.ads.util.AdUtils;

public class SplashAd extends AdBase {
    private FrameLayout container = null;
    private UnifiedVivoSplashAd splashAd = null;

    public SplashAd(Context context) {
        super(context);
    }

    /**
     * With ids ["", "S"], loadAt(0) recurses to loadAt(1) and requests S. An empty list, or one
     * holding only empty ids, ends with ERROR on the callback.
     */
    private void loadAt(int index) {
        if(AdConfig.splashUnitIds.isEmpty() || index >= AdConfig.splashUnitIds.size()) {
            if(this.callback != null) this.callback.onReceiveValue(AdResult.ERROR);
            return;
        }

        final String unitId = AdConfig.splashUnitIds.get(index);
        if(TextUtils.isEmpty(unitId)) {
            loadAt(index + 1);
            return;
        }

        // Built before the request because onAdReady and hide() use the container without a null
        // check.
        createContainer();

        AdParams.Builder builder = new AdParams.Builder(unitId);
        if (!TextUtils.isEmpty("")) {
            builder.setWxAppid("");
        }
        builder.setFetchTimeout(3000);
        builder.setSplashOrientation(AdUtils.isLandscape(this.context) ? 2 : 1);
        AdParams adParams = builder.build();

        // The context must be an Activity, both for this cast and for the one in createContainer.
        splashAd = new UnifiedVivoSplashAd((Activity)this.context, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                AdLog.log("Splash onAdShow");
                AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.onAdShow);
                if(null != callback) callback.onReceiveValue(AdResult.SHOW);
                AdStats.report(context, AdStats.AdStatsAction.show, AdStats.AdStatsSource.kp);
            }

            @Override
            public void onAdSkip() {
                AdLog.log("Splash onAdSkip");
                AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.onAdSkip);
                if(null != callback) callback.onReceiveValue(AdResult.CLOSE);
                hide();
            }

            @Override
            public void onAdClick() {
                AdLog.log("Splash onAdClick");
                AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.onAdClick);
                AdConfig.adClicked = true;
                if(null != callback) callback.onReceiveValue(AdResult.CLICK);
                AdStats.report(context, AdStats.AdStatsAction.click, AdStats.AdStatsSource.kp);
            }

            @Override
            public void onAdTimeOver() {
                AdLog.log("Splash onAdTimeOver");
                AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.onAdTimeOver);
                if(null != callback) callback.onReceiveValue(AdResult.CLOSE);
                hide();
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                AdLog.log("Splash onAdFailed", vivoAdError.getMsg());
                AdReporter.reportSplashError(context,unitId,AdReporter.SplashEvent.onAdFailed,vivoAdError.getCode());
                if(null != callback) callback.onReceiveValue(AdResult.ERROR);
            }

            @Override
            public void onAdReady(@NonNull View view) {
                AdLog.log("Splash onAdReady");
                AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.onAdReady);
                // Made visible again because hide() leaves it GONE after an earlier ad.
                container.setVisibility(View.VISIBLE);
                container.addView(view);
            }

        }, adParams);

        AdReporter.reportSplash(context,unitId,AdReporter.SplashEvent.loadAd);
        splashAd.loadAd();
    }

    private void createContainer() {
        // A new container is built when none exists, or when View.isDirty() reports the current
        // one as invalidated but not yet drawn. Each new one is added over the Activity's content,
        // filling it and centred.
        if(this.container == null || this.container.isDirty()) {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            flp.gravity = Gravity.CENTER;
            this.container = new FrameLayout(this.context);
            ((Activity)this.context).addContentView(this.container, flp);
        }
    }

    /**
     * Only removes the SDK view and hides the container, which stays attached. It assumes a load
     * has already created the container.
     */
    public void hide() {
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
    }

    public void load(ValueCallback<AdResult> callback) {
        this.callback = callback;
        loadAt(0);
    }
}
