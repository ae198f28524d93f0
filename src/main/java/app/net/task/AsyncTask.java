package app.net.task;

import android.os.Looper;

/**
 * Work runs once on a background thread; the same Runnable is then reposted to the main thread to
 * deliver the result.
 */
public abstract class AsyncTask<Param, Result> extends BaseTask implements Runnable {

  public Param params;
  public Result result;

  /**
   * Override this in order to do your work. This will be executed on a background thread so that
   * the UI is not blocked.
   */
  public abstract Result doInBackground(Param p);

  /**
   * Override this if you are interested in the result. Executed on the main thread.
   */
  public abstract void onPostExecute(Result r);

  /**
   * You must not call this. This is invoked by the task executor.
   */
  @SuppressWarnings("ConstantConditions")
  public final void run() {
    // The current thread decides which half runs, so calling run directly on the main thread skips
    // doInBackground.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // NOTE: this line is executed on a background thread.
      result = doInBackground(params);
      TaskExecutor.getInstance().postToMainThread(this);
    } else {
      // NOTE: this line is executed on the main thread.
      onPostExecute(result);
      // Frees this tag's slot in the owning queue so the next pending task can start.
      if (owner != null && tag != null) {
        TaskQueue o = owner.get();
        if (null != o) {
          o.finish(tag);
        }
      }
    }
  }

}
