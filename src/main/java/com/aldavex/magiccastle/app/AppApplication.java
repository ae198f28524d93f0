/*
 * Application object that exposes itself through a static instance and can finish every tracked
 * activity. onCreate initialises the context holder first, registers lifecycle callbacks and
 * starts Branch only in the main process. It then queues DatabaseInitTask and finally initialises
 * ad analytics.
 */
package com.aldavex.magiccastle.app;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import app.AppContextHolder;
import app.activity.ActivityTracker;
import app.face2.DatabaseInitTask;
import app.face2.FacePhotoBase;
import app.net.task.TaskExecutor;
import app.module.common.framework.lifecycle.LifecycleCallbacks;
import app.permission.ProcessUtils;
import app.billing.AdAnalytics;

import io.branch.referral.Branch;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends MultiDexApplication
{
	public static AppApplication instance;

	public boolean initialized = false;

	public AppApplication()
	{
		// Assigned in the constructor, so AppApplication.instance is available before onCreate
		// runs.
		instance = this;
	}

	public void postStartEvent()
	{
		// The flag is set before the FacePhotoBase event is posted, so a subscriber checking
		// isInitialized from the posting thread already sees true.
		initialized = true;
		EventBus.getDefault().post(new FacePhotoBase());
	}

	public boolean isInitialized()
	{
		return initialized;
	}

	public boolean isMainProcess()
	{
		String packageName = this.getApplicationInfo().packageName;
		String processName = ProcessUtils.getProcessName();
		// A process named after the package is the app's main one; extra processes carry a suffix
		// and fail this check.
		return packageName.equals(processName);
	}

	public final void initLibraries()
	{
		Branch.getAutoInstance(this);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		AppContextHolder.getInstance().init(this);


		registerActivityLifecycleCallbacks(new LifecycleCallbacks());

		if (isMainProcess())
		{
			initLibraries();
		}

		TaskExecutor.getInstance().executeTask(this, new DatabaseInitTask());
		TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable()
		{
			@Override
			public void run()
			{

			}
		}, 5000L);

		AdAnalytics.init(this);
	}

	public void exitApp(boolean exitAllProc)
	{
		ActivityTracker tracker;

		if ((tracker = ActivityTracker.getInstance()) != null)
		{
			List<Activity> activities;

			if ((activities = tracker.getActivities()) != null)
			{
				for (Activity activity : activities)
				{
					activity.finish();
				}
			}

			// System.exit is reached only when a tracker exists; with exitAllProc false the
			// activities finish but the process stays.
			if (exitAllProc)
			{
				System.exit(0);
			}
		}
	}
}
