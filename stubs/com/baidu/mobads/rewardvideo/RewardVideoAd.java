// A plain stand-in for the Baidu (BQT) ad SDK's RewardVideoAd, which no registry serves; only the
// members the app calls. The "video" is a placeholder over the activity's content.
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.view.View;

import standin.ads.AdStandIn;

public class RewardVideoAd {

    public interface RewardVideoAdListener {

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdClose(float playScale);

        void onAdFailed(String reason);
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /** Download success, show; after AdStandIn.VIDEO_MILLIS play completion, close; failed for an unknown adPlaceId. */
    public void show() {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(adPlaceId)) {
                listener.onAdFailed("广告位ID无效");
                return;
            }
            listener.onVideoDownloadSuccess();
            View video = AdStandIn.cover(context, listener::onAdClick);
            listener.onAdShow();
            AdStandIn.postDelayed(() -> {
                listener.playCompletion();
                AdStandIn.remove(video);
                listener.onAdClose(1f);
            }, AdStandIn.VIDEO_MILLIS);
        });
    }
}
