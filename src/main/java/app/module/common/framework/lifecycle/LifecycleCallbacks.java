/*
 * Forwards three activity lifecycle events to the shared ActivityTracker: creation adds the
 * activity, resumption moves it to the top, and destruction removes it; the other callbacks do
 * nothing. It only takes effect once it is registered with the Application, and it sees only the
 * events that come after that.
 */
package app.module.common.framework.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityTracker;

/**
 * Keeps ActivityTracker up to date with the activities the app creates, resumes and destroys.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityTracker.getInstance().onCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.getInstance().onResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityTracker.getInstance().onDestroyed(activity);
    }
}
