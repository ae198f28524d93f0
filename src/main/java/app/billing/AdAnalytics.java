/*
 * Wraps a Facebook AppEventsLogger kept in a static field. init configures and starts the SDK,
 * then creates the logger. The two log methods send an ad impression or ad click event tagged with
 * the ad type. init must run before either log method, because both read the static logger
 * directly.
 */
package app.billing;

import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class AdAnalytics {
    public static AppEventsLogger analytics;

    public static void logAdImpression(String type) {
        Bundle params = new Bundle();
        params.putString("ad_type", type);
        analytics.logEvent("AdImpression", 89.99d, params);
    }

    public static void logAdClick(String type) {
        Bundle params = new Bundle();
        params.putString("ad_type", type);
        analytics.logEvent("AdClick", 89.99d, params);
    }

    public static void init(Application application) {
        // update the SDK user settings before the SDK is initialized
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);
        analytics = AppEventsLogger.newLogger(application);
    }
}
