// Shared helper of the plain ad SDK stand-ins in stubs/ (ByteDance, GDT, Baidu): the placeholder view,
// the main-thread posting and the unknown-code check. Part of no SDK; the app does not call it.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStandIn {

    /** How long a splash ad stays before it is dismissed. */
    public static final long SPLASH_MILLIS = 2000L;
    /** How long a reward video plays before it completes and closes. */
    public static final long VIDEO_MILLIS = 1000L;

    private AdStandIn() {
    }

    /**
     * Every real ad code is a string of digits. An empty code or one with anything else in it is a
     * slot the SDK does not know: it answers with its error callback, as a real SDK does.
     */
    public static boolean isUnknownCode(String code) {
        return code == null || !code.matches("[0-9]+");
    }

    public static void post(Runnable task) {
        postDelayed(task, 0L);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A grey box saying 广告; a tap on it runs onClick, as a tap on a real ad reaches its click callback. */
    public static TextView placeholder(Context context, Runnable onClick) {
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setMinHeight(dp(context, 60));
        label.setOnClickListener(v -> onClick.run());
        return label;
    }

    /** Adds a placeholder that fills the group and returns it. */
    public static View fill(ViewGroup group, Runnable onClick) {
        View view = placeholder(group.getContext(), onClick);
        group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Covers the activity's content, where a full-screen video would play; null without an activity. */
    public static View cover(Context context, Runnable onClick) {
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        return content == null ? null : fill(content, onClick);
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
