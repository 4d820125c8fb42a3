// A plain stand-in for the Baidu (BQT) ad SDK's SplashAdListener, which no registry serves; only the
// members the app calls.
package com.baidu.mobads;

public interface SplashAdListener {

    void onADLoaded();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);
}
