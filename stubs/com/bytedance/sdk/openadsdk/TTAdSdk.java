// A plain stand-in for the ByteDance (CSJ) ad SDK's TTAdSdk, which no registry serves; only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
