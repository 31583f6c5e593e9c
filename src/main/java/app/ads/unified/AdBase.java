/*
 * State every ad type holds: the context it runs in, the caller's result callback, and the unit id
 * that last loaded.
 */
package app.ads.unified;

import android.content.Context;
import android.webkit.ValueCallback;

import app.ads.core.AdResult;

public abstract class AdBase {
    Context context;
    ValueCallback<AdResult> callback = null;
    String loadedUnitId = null;

    public AdBase(Context context) {
        this.context = context;
    }
}
