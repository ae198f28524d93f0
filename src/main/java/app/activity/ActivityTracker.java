/*
 * Keeps an ordered list of live activities, fed by lifecycle hooks: onCreated appends, onResumed
 * moves an activity to the end, and onDestroyed removes it, so the last element is the most
 * recently resumed one. launch reads that top activity to start a screen named by a route suffix.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's living activities, the last resumed one on top (fed by LifecycleCallbacks), and the
 * route launcher: ".activity.face.FaceScanning" opens
 * com.aldavex.magiccastle.activity.face.FaceScanningActivity.
 */
public class ActivityTracker {

    public static final String PACKAGE = "com.aldavex.magiccastle";

    public static ActivityTracker instance;

    /**
     * Not synchronized; getActivities hands out a copy, so callers cannot change this list through
     * it.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void onCreated(Activity activity) {
        activities.add(activity);
    }

    /**
     * Remove then add moves a tracked activity to the end; an activity that was never tracked is
     * simply added.
     */
    public void onResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void onDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Opens the screen that route names; requestCode -1 starts it without a result.
     */
    public void launch(String route, Intent intent, int requestCode) {
        if (intent == null) {
            intent = new Intent();
        }
        Activity top = getTopActivity();
        Context context = top != null ? top : AppContextHolder.getInstance().context;
        // The class name is PACKAGE + route + "Activity", so the route must start with a dot and
        // leave off the suffix.
        intent.setClassName(context, PACKAGE + route + "Activity");
        // With no live activity, the application context starts the screen, which needs
        // FLAG_ACTIVITY_NEW_TASK; requestCode is ignored on that path.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode == -1) {
            top.startActivity(intent);
        } else {
            top.startActivityForResult(intent, requestCode);
        }
    }
}
