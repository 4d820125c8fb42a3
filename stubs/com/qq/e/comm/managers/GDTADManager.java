// A plain stand-in for the Tencent GDT ad SDK's GDTADManager, which no registry serves; only the
// members the app calls.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public void initWith(Context context, String appId) {
        this.appId = appId;
    }
}
