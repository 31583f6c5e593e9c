/*
 * Shows a template (native express) ad inside views that already exist in the Activity's layout: a
 * parent frame, an inner container and a close button. Each load requests exactly one unit id,
 * chosen round-robin across calls. It gives a TemplateListener the requested margins; when the ad
 * is ready, TemplateShowTask fills the container and positions the parent through setPosition.
 * hideContainer and release clear nativeAd, so a show task still pending does nothing. A failed
 * request is not retried with another unit.
 */
package app.ads.unified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rh.srdtz.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

import app.ads.AdConfig;
import app.ads.core.AdResult;
import app.ads.util.AdLog;
import app.ads.util.AdUtils;

public class TemplateAd extends AdBase {
    private int index = 0;
    UnifiedVivoNativeExpressAd nativeAd = null;

    FrameLayout containerPar = null;
    ImageView closeButton= null;
    FrameLayout container = null;

    /**
     * Requires an Activity whose layout has innerTemContainerPar, with innerTemContainer and
     * tempInnerClose inside it. Otherwise these lookups or later calls on their results fail.
     */
    public TemplateAd(Context context) {
        super(context);
        this.context = context;

        containerPar = ((Activity)context).findViewById(R.id.innerTemContainerPar);
        container = containerPar.findViewById(R.id.innerTemContainer);
        closeButton = containerPar.findViewById(R.id.tempInnerClose);

        ((Activity)this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdLog.log("mTempClose.getVisibility =",closeButton.getVisibility());
                // The button hides itself on ACTION_DOWN and returns false, so the touch is not
                // consumed and its other handlers still receive it.
                closeButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                            closeButton.setVisibility(View.GONE);
                        return false;
                    }
                });
            }
        });
    }

    // Keeps the template container inside the screen bounds
    final void setPosition(int topMargin, int leftMargin) {

        // Clamps each margin into the screen. With screen height 1920 and parent height 600, a
        // topMargin of 1500 becomes 1320 and -40 becomes 0. Left margins are clamped the same way
        // against the width.
        Size screenSize = AdUtils.getScreenSize((Activity)context);
        int screenWidth = screenSize.getWidth();
        int screenHeight = screenSize.getHeight();

        // The parent must sit in a RelativeLayout for this cast; the margins are written into its
        // existing params object.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) containerPar.getLayoutParams();

        if( topMargin < 0 ) topMargin = 0;
        else {
            if(topMargin + layoutParams.height > screenHeight){
                topMargin = screenHeight - layoutParams.height;
            }
        }
        layoutParams.topMargin = topMargin;

        if( leftMargin < 0 ) leftMargin = 0;
        else {
            if (leftMargin + layoutParams.width > screenWidth) {
                leftMargin = screenWidth - layoutParams.width;
            }
        }
        layoutParams.leftMargin = leftMargin;
    }
    
    private void loadTemplate(int leftMargin, int topMargin) {
        if(AdConfig.templateUnitIds.isEmpty()) {
            if(this.callback != null) this.callback.onReceiveValue(AdResult.ERROR);
            return;
        }

        // Takes the id at the current rotation index. An empty id reports ERROR rather than trying
        // another one.
        String unit = AdConfig.templateUnitIds.get(index);
        if(TextUtils.isEmpty(unit)) {
            if(this.callback != null) this.callback.onReceiveValue(AdResult.ERROR);
            return;
        }

        AdLog.log("当前模板大图请求adunit = ", unit);
        AdParams.Builder builder = new AdParams.Builder(unit);
        builder.setVideoPolicy(1);
        if (!TextUtils.isEmpty("")) {
            builder.setWxAppid("");
        }

        // The margins are passed in TemplateListener's (top, left) order, the reverse of this
        // method's parameters.
        this.nativeAd = new UnifiedVivoNativeExpressAd((Activity)context, builder.build(), new TemplateListener(this, unit, topMargin, leftMargin));
        this.nativeAd.loadAd();

        // Advances the round-robin after every request, whatever its outcome: with three ids,
        // successive loads use 0, 1, 2, 0.
        this.index = ++this.index < AdConfig.templateUnitIds.size() ? this.index : 0;
    }

    /**
     * Unlike release, keeps the callback and the container's children. Clearing nativeAd stops a
     * pending TemplateShowTask from showing.
     */
    public void hideContainer() {
        nativeAd = null;
        ((Activity)context).runOnUiThread(new Runnable() {
            public void run() {
                if (containerPar != null) {
                    containerPar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * TemplateListener calls this when the ad closes. The view changes are posted to the UI
     * thread.
     */
    public void release() {
        this.nativeAd = null;
        this.callback = null;
        ((Activity)context).runOnUiThread(new Runnable() {
            public void run() {
                if( container != null) container.removeAllViews();
                if(containerPar != null) containerPar.setVisibility(View.GONE);
            }
        });
    }

    public void load(int leftMargin, int topMargin, ValueCallback<AdResult> callback)  {
        this.loadedUnitId = null;
        this.callback = callback;
        loadTemplate(leftMargin, topMargin);
    }
}
