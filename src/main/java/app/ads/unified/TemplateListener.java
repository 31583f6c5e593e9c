/*
 * Receives SDK events for one template request and passes them to the owning TemplateAd, with the
 * unit id and margins fixed when the request was made. Click, show, close and failure become
 * CLICK, SHOW, CLOSE and ERROR on the template's callback. The callback is read anew for each
 * event, so nothing is delivered once release() has cleared it. Readiness goes to the UI thread
 * through TemplateShowTask.
 */
package app.ads.unified;

import android.app.Activity;
import android.webkit.ValueCallback;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.ads.AdConfig;
import app.ads.core.AdResult;
import app.ads.util.AdLog;
import app.ads.util.AdStats;

class TemplateListener implements UnifiedVivoNativeExpressAdListener {
    final TemplateAd template;
    final String unitId;
    final int topMargin;
    final int leftMargin;

    TemplateListener(TemplateAd template, String unitId, int topMargin, int leftMargin) {
        this.template = template;
        this.unitId = unitId;
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
    }

    @Override
    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        AdLog.log("TempleteInner onAdClick");
        AdConfig.adClicked = true;
        if (this.template.callback != null) this.template.callback.onReceiveValue(AdResult.CLICK);
        AdStats.report(this.template.context, AdStats.AdStatsAction.click, AdStats.AdStatsSource.ys);
    }

    @Override
    public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
        AdLog.log("TempleteInner onAdClose");
        if (this.template.callback != null) this.template.callback.onReceiveValue(AdResult.CLOSE);
        // CLOSE must be sent before release() nulls the callback.
        this.template.release();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        AdLog.logError("TempleteInner onAdFailed", vivoAdError.getMsg());
        if (this.template.callback != null) this.template.callback.onReceiveValue(AdResult.ERROR);
    }

    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        // The SDK view is attached on the UI thread, where the show task also checks whether the
        // template was hidden in the meantime.
        AdLog.log("TempleteInner onAdReady");
        ((Activity)template.context).runOnUiThread(new TemplateShowTask(this, vivoNativeExpressView));
    }

    @Override
    public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
        AdLog.log("TempleteInner onAdShow");
        if (this.template.callback != null) this.template.callback.onReceiveValue(AdResult.SHOW);
        AdStats.report(this.template.context, AdStats.AdStatsAction.show, AdStats.AdStatsSource.ys);
    }
}
