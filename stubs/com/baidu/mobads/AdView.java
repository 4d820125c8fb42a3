// A plain stand-in for the Baidu (BQT) ad SDK's banner AdView, which no registry serves; only the
// members the app calls. The banner is a placeholder the app adds to its container.
package com.baidu.mobads;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

import standin.ads.AdStandIn;

public class AdView extends FrameLayout {

    private static String appSid;

    private AdViewListener listener;

    /** Ready, then show, once the app has set its listener and added the view; failed and empty for an unknown adPlaceId. */
    public AdView(Context context, String adPlaceId) {
        super(context);
        boolean unknown = AdStandIn.isUnknownCode(adPlaceId);
        if (!unknown) {
            AdStandIn.fill(this, () -> {
                if (listener != null) {
                    listener.onAdClick(new JSONObject());
                }
            });
        }
        AdStandIn.post(() -> {
            if (listener != null && unknown) {
                listener.onAdFailed("广告位ID无效");
            } else if (listener != null) {
                listener.onAdReady(this);
                listener.onAdShow(new JSONObject());
            }
        });
    }

    public static void setAppSid(Context context, String appId) {
        appSid = appId;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }
}
