/*
 * Puts a ready template ad on screen; it runs on the UI thread. It stops early if hideContainer or
 * release cleared the template's nativeAd after the request. Otherwise it swaps the ad view into
 * the container and gives the close button a pulsing animation, created once and reused on later
 * shows. It then decides by chance whether the button appears, and finally shows the parent and
 * clamps its margins.
 */
package app.ads.unified;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.ads.AdConfig;
import app.ads.util.AdLog;
import app.ads.util.AdUtils;

class TemplateShowTask implements Runnable {
    final TemplateListener listener;
    final VivoNativeExpressView view;

    TemplateShowTask(TemplateListener listener, VivoNativeExpressView view) {
        this.listener = listener;
        this.view = view;
    }

    public void run() {
        if (listener.template.nativeAd == null) return;

        if (this.view != null) {
            listener.template.container.removeAllViews();
            listener.template.container.addView(this.view);
            AdLog.log("adunit = ", listener.unitId, "展示成功");

            ScaleAnimation scaleAnimation = null;
            if(listener.template.closeButton.getAnimation() == null) {
                // Scales from 1.0 to 1.2 around the button's centre in 300 ms and back again,
                // forever, so one pulse takes 600 ms.
                scaleAnimation = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                scaleAnimation.setDuration(300);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);

                listener.template.closeButton.setAnimation(scaleAnimation);
            }else {
                scaleAnimation = (ScaleAnimation) listener.template.closeButton.getAnimation();
            }

            // The close button is shown only with the configured percentage chance
            if (!AdConfig.noCloseButton && !AdConfig.closeButtonDisabled && AdConfig.closeButtonRate > 0 && AdUtils.randomInt(1, 100) <= AdConfig.closeButtonRate) {
                listener.template.closeButton.setVisibility(View.VISIBLE);
                scaleAnimation.start();
            } else {
                scaleAnimation.cancel();
                listener.template.closeButton.setVisibility(View.GONE);
            }
        }

        AdLog.log("mTempClose.getVisibility =",listener.template.closeButton.getVisibility());
        // Runs even when the view is null, so the parent then shows whatever the container already
        // held. The margins are clamped after it is made visible.
        listener.template.containerPar.setVisibility(View.VISIBLE);
        listener.template.setPosition(listener.topMargin, listener.leftMargin);
    }
}
