// A plain stand-in for the ByteDance (CSJ) ad SDK's TTRewardVideoAd, which no registry serves; only
// the members the app calls. The "video" is a placeholder over the activity's content.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.ads.AdStandIn;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Show; the video plays to its end after AdStandIn.VIDEO_MILLIS: complete, reward verified, close. */
    public void showRewardVideoAd(Activity activity) {
        AdStandIn.post(() -> {
            View video = AdStandIn.cover(activity, () -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            });
            if (listener != null) {
                listener.onAdShow();
            }
            AdStandIn.postDelayed(() -> {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "", 0, "");
                }
                AdStandIn.remove(video);
                if (listener != null) {
                    listener.onAdClose();
                }
            }, AdStandIn.VIDEO_MILLIS);
        });
    }
}
