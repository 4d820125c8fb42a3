// A plain stand-in for Android_CN_OAID's DeviceID, which no registry serves; only the members the
// app calls. The id is stable per device: derived from ANDROID_ID, else a UUID kept in preferences.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceID {

    private final Context context;

    private DeviceID(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static DeviceID with(Context context) {
        return new DeviceID(context);
    }

    public boolean supportOAID() {
        return true;
    }

    /** Answers on the main thread, after the caller returns. */
    public void doGet(IOAIDGetter getter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String oaid;
            try {
                oaid = readId();
            } catch (Exception e) {
                getter.onOAIDGetError(e);
                return;
            }
            getter.onOAIDGetComplete(oaid);
        });
    }

    private String readId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        }
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "_oaid", Context.MODE_PRIVATE);
        String stored = sp.getString("oaid", null);
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString();
            sp.edit().putString("oaid", stored).apply();
        }
        return stored;
    }
}
