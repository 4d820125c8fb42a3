// A plain stand-in for the Tencent GDT ad SDK's RewardVideoAD, which no registry serves; only the
// members the app calls. The "video" is a placeholder over the activity's content.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qq.e.comm.util.AdError;

import standin.ads.AdStandIn;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Load, then video cached; an error for an unknown posId. */
    public void loadAD() {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(posId)) {
                listener.onError(new AdError(4003, "广告位ID不合法"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Show and expose; after AdStandIn.VIDEO_MILLIS video complete, reward, close. */
    public void showAD(Activity activity) {
        AdStandIn.post(() -> {
            View video = AdStandIn.cover(activity, listener::onADClick);
            listener.onADShow();
            listener.onADExpose();
            AdStandIn.postDelayed(() -> {
                listener.onVideoComplete();
                listener.onReward();
                AdStandIn.remove(video);
                listener.onADClose();
            }, AdStandIn.VIDEO_MILLIS);
        });
    }
}
