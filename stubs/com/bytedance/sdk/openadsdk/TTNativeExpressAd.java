// A plain stand-in for the ByteDance (CSJ) ad SDK's TTNativeExpressAd (express banner and feed ads),
// which no registry serves; only the members the app calls. The ad is a placeholder of the accepted
// size (dp; 0 = auto).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIn;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View adView;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        adView = AdStandIn.placeholder(context, this::click);
        adView.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp > 0 ? AdStandIn.dp(context, Math.round(widthDp)) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? AdStandIn.dp(context, Math.round(heightDp)) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void click() {
        if (listener != null && !destroyed) {
            listener.onAdClicked(adView, TTSplashAd.INTERACTION_TYPE_LANDING_PAGE);
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        return adView;
    }

    /** Render success, then show once the app has had the chance to add the view. */
    public void render() {
        AdStandIn.post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            listener.onRenderSuccess(adView, widthDp, heightDp);
            AdStandIn.post(() -> {
                if (listener != null && !destroyed) {
                    listener.onAdShow(adView, TTSplashAd.INTERACTION_TYPE_LANDING_PAGE);
                }
            });
        });
    }

    public void destroy() {
        destroyed = true;
        AdStandIn.remove(adView);
    }
}
