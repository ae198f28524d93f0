/*
 * Runs tasks in arrival order, at most maxActive at once, on the main thread or on its own pool.
 * enqueue appends a task and calls drain, which, under the queue's lock, moves the head task into
 * the active map keyed by tag and then dispatches it outside the lock. An AsyncTask that delivers
 * on the main thread calls finish through its weak owner reference, which frees the slot and
 * drains again.
 */
package app.net.task;

import support.util.StorageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue {

  public final boolean useMainThread;
  public int maxActive = 3;
  public ThreadPoolExecutor threadPool;
  public int maxPoolSize = 2;
  public TaskExecutor dispatcher;

  public ArrayDeque<QueuedTask> pending = new ArrayDeque<>(100);
  public HashMap<String, QueuedTask> pendingByTag = new HashMap<>(50);

  public HashMap<String, QueuedTask> active = new HashMap<>();

  public Callback callback;

  public void finish(String tag) {
    synchronized (this) {
      active.remove(tag);
    }
    drain();
  }

  public interface Callback {

  }

  /**
   * Queues task under its tag and starts it as soon as a slot is free.
   */
  public void enqueue(BaseTask task) {
    QueuedTask queued = new QueuedTask();
    queued.task = task;
    queued.queue = this;
    task.owner = new WeakReference<>(this);
    synchronized (this) {
      pending.addLast(queued);
      // Tags are map keys, so tasks that share a tag overwrite each other's entry here and in
      // active.
      pendingByTag.put(task.tag, queued);
    }
    drain();
  }

  public TaskQueue(boolean useMainThread) {
    this.useMainThread = useMainThread;
    if (!this.useMainThread) {
      threadPool = StorageUtil.unifiedPool(1, maxPoolSize, 5000L, TimeUnit.MILLISECONDS);
    }
  }

  // Moves the next pending task to the active set and dispatches it outside the lock.
  public final void drain() {
    QueuedTask runningTask;
    synchronized (this) {
      // For example, with maxActive 3 and three tasks active, a fourth task stays pending until
      // finish removes one of them.
      if (pending.size() == 0 || active.size() >= maxActive) {
        return;
      }
      runningTask = pending.pollFirst();
      pendingByTag.remove(runningTask.task.tag);
      active.put(runningTask.task.tag, runningTask);
    }
    if (useMainThread) {
      TaskExecutor.getInstance().postToMainThread(runningTask);
    } else {
      if (threadPool != null) {
        threadPool.execute(runningTask);
      } else if (dispatcher != null) {
        dispatcher.executeInBackground(runningTask);
      }
    }
  }

  public class QueuedTask implements Runnable {

    public BaseTask task;
    public TaskQueue queue;

    @Override
    public void run() {
      AsyncTask asyncTask = (AsyncTask) task;
      if (queue.useMainThread) {
        // On the main thread run() only delivers, so the work is done here first.
        asyncTask.result = asyncTask.doInBackground(asyncTask.params);
      }
      asyncTask.run();
      // Drained again after the task's own run; drain returns at once if no slot is free.
      queue.drain();
    }

  }
}
