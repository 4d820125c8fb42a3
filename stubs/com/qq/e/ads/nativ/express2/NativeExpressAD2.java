// A plain stand-in for the Tencent GDT ad SDK's NativeExpressAD2, which no registry serves; only the
// members the app calls. Each loaded ad is a placeholder of the size set by setAdSize (dp, 0 = auto).
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIn;

public class NativeExpressAD2 {

    public interface AdLoadListener {

        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final String posId;
    private final AdLoadListener listener;
    private int widthDp;
    private int heightDp;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** Takes effect for a load still pending, as the size is read when the ads arrive. */
    public void setAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** No ad for an unknown posId. */
    public void loadAd(int count) {
        AdStandIn.post(() -> {
            if (AdStandIn.isUnknownCode(posId)) {
                listener.onNoAD(new AdError(4003, "广告位ID不合法"));
                return;
            }
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new NativeExpressADData2(context, widthDp, heightDp));
            }
            listener.onLoadSuccess(ads);
        });
    }
}
