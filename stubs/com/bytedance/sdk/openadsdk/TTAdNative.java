// A plain stand-in for the ByteDance (CSJ) ad SDK's TTAdNative, which no registry serves; only the
// members the app calls. Every answer comes on the main looper after the call returns; a slot code
// the SDK does not know (AdStandIn.isUnknownCode) gets onError, as with the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIn;

public class TTAdNative {

    /** The error the real SDK gives for a slot code it does not know. */
    static final int ERROR_CODE_ID = 40006;
    static final String ERROR_CODE_ID_MSG = "广告位ID不合法";

    public interface SplashAdListener {

        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {

        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(slot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, ERROR_CODE_ID_MSG);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    /** Loaded, then cached. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(slot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, ERROR_CODE_ID_MSG);
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(slot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, ERROR_CODE_ID_MSG);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(slot.getAdCount(), 1); i++) {
                ads.add(new TTNativeExpressAd(context, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }
}
