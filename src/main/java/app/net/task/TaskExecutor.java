package app.net.task;

import support.util.StorageUtil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder of the main-thread Handler and the shared background pool.
 */
public class TaskExecutor {

  public static TaskExecutor instance;

  public Handler mainHandler = new Handler(Looper.getMainLooper());

  public ThreadPoolExecutor backgroundPool = StorageUtil.unifiedPool(3, 10, 5000, TimeUnit.MILLISECONDS);

  /**
   * Get the singleton object for the task executor.
   */
  public static synchronized TaskExecutor getInstance() {
    if (instance == null) {
      synchronized (TaskExecutor.class) {
        instance = new TaskExecutor();
      }
    }
    return instance;
  }

  /**
   * Execute a runnable on the background thread pool.
   */
  public synchronized void executeInBackground(Runnable r) {
    backgroundPool.execute(r);
  }

  /**
   * Cancel a posted runnable on the foreground thread.
   */
  public synchronized void cancelPosted(Runnable r) {
    mainHandler.removeCallbacks(r);
  }

  /**
   * Post a runnable to the foreground thread.
   */
  public synchronized void postToMainThread(Runnable r) {
    mainHandler.post(r);
  }

  /**
   * Post a runnable to the foreground thread after delayMillis.
   */
  public synchronized void postToMainThreadDelayed(Runnable r, long delayMillis) {
    // Runnables posted here are removed by cancelPosted only while still waiting.
    mainHandler.postDelayed(r, delayMillis);
  }

  /**
   * Execute a task on the background thread pool.
   */
  public synchronized <Param, Result> void executeTask(Param p, AsyncTask<Param, Result> task) {
    // Params are set before submission so doInBackground sees them on the worker thread.
    task.params = p;
    backgroundPool.execute(task);
  }

}
