/*
 * Stand-in for the Facebook SDK's AppEventsLogger (app events service): it records the events it
 * is given, and sends nothing.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /**
     * One logged event: its name, value and parameters.
     */
    public static class Event {
        public final String name;
        public final double value;
        public final Bundle parameters;

        Event(String name, double value, Bundle parameters) {
            this.name = name;
            this.value = value;
            this.parameters = parameters;
        }
    }

    public static final List<Event> loggedEvents = new ArrayList<>();
    public static Application activatedApp;

    public static void activateApp(Application application) {
        activatedApp = application;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        loggedEvents.add(new Event(eventName, valueToSum, parameters));
    }
}
