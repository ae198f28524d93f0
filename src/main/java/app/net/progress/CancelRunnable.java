/*
 * Cancels the task's current OkHttp call when run; BaseRequest schedules it from the dialog's
 * cancel listener.
 */
package app.net.progress;

public class CancelRunnable implements Runnable {
    public final RequestTask task;

    public CancelRunnable(RequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.call.cancel();
    }
}
