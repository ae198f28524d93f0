package app.net.progress;

import i.f0;

/**
 * Cancels the running call of a task; it expects task.call to be set.
 */
public class CancelRunnable implements Runnable {
    public final RequestTask task;

    public CancelRunnable(RequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((f0) task.call).c.b();
    }
}
