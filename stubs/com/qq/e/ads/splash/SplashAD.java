// A plain stand-in for the Tencent GDT ad SDK's SplashAD, which no registry serves; only the
// members the app calls. It shows a placeholder in the container and dismisses it after a while.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIn;

public class SplashAD {

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Loaded, present, exposure, one tick, then dismissed after AdStandIn.SPLASH_MILLIS; no ad for an unknown posId. */
    public void fetchAndShowIn(ViewGroup container) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(posId)) {
                listener.onNoAD(new AdError(4003, "广告位ID不合法"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View ad = AdStandIn.fill(container, listener::onADClicked);
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(AdStandIn.SPLASH_MILLIS);
            AdStandIn.postDelayed(() -> {
                AdStandIn.remove(ad);
                listener.onADDismissed();
            }, AdStandIn.SPLASH_MILLIS);
        });
    }
}
