// A plain stand-in for the ByteDance (CSJ) ad SDK's TTAdSdk, which no registry serves; only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** The stand-in keeps the config and needs nothing else to start. */
    public static TTAdManager init(Context context, TTAdConfig config) {
        AD_MANAGER.config = config;
        return AD_MANAGER;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
