// A plain stand-in for the Baidu (BQT) ad SDK's AdViewListener, which no registry serves; only the
// members the app calls.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {

    void onAdReady(AdView adView);

    void onAdShow(JSONObject info);

    void onAdClick(JSONObject info);

    void onAdFailed(String reason);

    void onAdSwitch();

    void onAdClose(JSONObject info);
}
