// A plain stand-in for the Tencent GDT ad SDK's native express AdEventListener, which no registry
// serves; only the members the app calls.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {

    void onClick();

    void onExposed();

    void onRenderSuccess();

    void onRenderFail();

    void onAdClosed();
}
