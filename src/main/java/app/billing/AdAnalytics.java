package app.billing;

import android.app.Application;
import android.os.Bundle;

import d.h.w;
import d.h.x.l_2;

public class AdAnalytics {
    public static l_2 analytics;

    /**
     * Both ad events are logged with a fixed value of 89.99, whatever the ad type.
     */
    public static void logAdImpression(String type) {
        Bundle params = new Bundle();
        params.putString("ad_type", type);
        analytics.a.a("AdImpression", 89.99d, params);
    }

    public static void logAdClick(String type) {
        Bundle params = new Bundle();
        params.putString("ad_type", type);
        analytics.a.a("AdClick", 89.99d, params);
    }

    /**
     * Must run before analytics is used, since the log methods read the static field directly.
     */
    public static void init(Application application) {
        // update the SDK user settings before the SDK is initialized
        d.h.i_2.i = false;
        w.d_4.b = false;
        w.d_4.d = System.currentTimeMillis();
        // Each setting is applied right away when the flag is set, otherwise w.d() is called.
        if (w.a.get()) {
            w.b(w.d_4);
        } else {
            w.d();
        }
        w.e.b = true;
        w.e.d = System.currentTimeMillis();
        if (w.a.get()) {
            w.b(w.e);
        } else {
            w.d();
        }
        // Initialization comes after the settings so that it sees the updated values.
        d.h.i_2.b(application);
        l_2.a(application);
        analytics = l_2.b(application);
    }
}
