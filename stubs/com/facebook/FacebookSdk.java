/*
 * Stand-in for the Facebook SDK's FacebookSdk (app events service): it records the settings and
 * the start, and sends nothing.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public static boolean debugEnabled;
    public static boolean autoLogAppEventsEnabled = true;
    public static boolean advertiserIDCollectionEnabled;
    public static Context applicationContext;

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIDCollectionEnabled = enabled;
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
