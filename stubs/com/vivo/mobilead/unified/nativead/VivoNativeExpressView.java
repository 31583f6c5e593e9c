package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for vivo's ad SDK: the view of a native express ad, blank here.
 */
public class VivoNativeExpressView extends View {
    public VivoNativeExpressView(Context context) {
        super(context);
    }
}
