// A plain stand-in for the Baidu (BQT) ad SDK's SplashAd, which no registry serves; only the members
// the app calls. Constructing it shows a placeholder in the container and dismisses it after a while.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdStandIn;

public class SplashAd {

    /**
     * Loaded, present, then dismissed after AdStandIn.SPLASH_MILLIS; failed for an unknown
     * adPlaceId. The app passes null for
     * requestParams, and the flags and timeout change nothing in the stand-in.
     */
    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId,
                    boolean canClick, Object requestParams, int timeout, boolean displayDownloadInfo,
                    boolean popDialogIfDownload) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(adPlaceId)) {
                listener.onAdFailed("广告位ID无效");
                return;
            }
            listener.onADLoaded();
            View ad = AdStandIn.fill(container, listener::onAdClick);
            listener.onAdPresent();
            AdStandIn.postDelayed(() -> {
                AdStandIn.remove(ad);
                listener.onAdDismissed();
            }, AdStandIn.SPLASH_MILLIS);
        });
    }
}
