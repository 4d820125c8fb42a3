// A plain stand-in for the Tencent GDT ad SDK's NativeExpressADData2, which no registry serves;
// only the members the app calls.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIn;

public class NativeExpressADData2 {

    private final View adView;
    private AdEventListener listener;
    private boolean destroyed;

    NativeExpressADData2(Context context, int widthDp, int heightDp) {
        adView = AdStandIn.placeholder(context, () -> {
            if (listener != null && !destroyed) {
                listener.onClick();
            }
        });
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp > 0 ? AdStandIn.dp(context, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? AdStandIn.dp(context, heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    /** Render success, then exposed once the app has had the chance to add the view. */
    public void render() {
        AdStandIn.post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            listener.onRenderSuccess();
            AdStandIn.post(() -> {
                if (listener != null && !destroyed) {
                    listener.onExposed();
                }
            });
        });
    }

    public void destroy() {
        destroyed = true;
        AdStandIn.remove(adView);
    }
}
