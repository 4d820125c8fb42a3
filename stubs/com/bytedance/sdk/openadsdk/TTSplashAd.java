// A plain stand-in for the ByteDance (CSJ) ad SDK's TTSplashAd, which no registry serves; only the
// members the app calls. The splash view is a placeholder the app adds to its container.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIn;

public class TTSplashAd {

    public interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    /** A tap opens a landing page. */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        splashView = AdStandIn.placeholder(context, this::click);
    }

    private void click() {
        if (listener != null) {
            listener.onAdClicked(splashView, INTERACTION_TYPE_LANDING_PAGE);
        }
    }

    public View getSplashView() {
        return splashView;
    }

    /** Show once the app has had the chance to add the view, then time over after AdStandIn.SPLASH_MILLIS. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        AdStandIn.post(() -> {
            listener.onAdShow(splashView, INTERACTION_TYPE_LANDING_PAGE);
            AdStandIn.postDelayed(() -> {
                AdStandIn.remove(splashView);
                listener.onAdTimeOver();
            }, AdStandIn.SPLASH_MILLIS);
        });
    }
}
