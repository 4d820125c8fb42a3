// A plain stand-in for the Tencent GDT ad SDK's UnifiedBannerView, which no registry serves; only
// the members the app calls. The banner is a placeholder the app adds to its container.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIn;

public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdStandIn.fill(this, () -> {
            if (this.listener != null) {
                this.listener.onADClicked();
            }
        });
    }

    /** Receive, then exposure once the app has had the chance to add the view; no ad for an unknown posId. */
    public void loadAD() {
        AdStandIn.post(() -> {
            if (listener != null && AdStandIn.isUnknownCode(posId)) {
                listener.onNoAD(new AdError(4003, "广告位ID不合法"));
                return;
            }
            if (listener != null) {
                listener.onADReceive();
            }
            AdStandIn.post(() -> {
                if (listener != null) {
                    listener.onADExposure();
                }
            });
        });
    }

    /** No callback reaches the app after this. */
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
