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
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Download success, show; after AdStandIn.VIDEO_MILLIS play completion, close. */
    public void show() {
        AdStandIn.post(() -> {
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
