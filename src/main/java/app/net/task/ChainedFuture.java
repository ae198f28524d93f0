package app.net.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future whose completion runs success, failure, cancel and complete listeners on the main thread.
 * Only the first outcome counts.
 */
public class ChainedFuture<T> implements Future<T> {

  public List<Listener<T>> successListeners = new ArrayList<>();
  public List<Listener<T>> failureListeners = new ArrayList<>();
  public List<Listener<T>> cancelListeners = new ArrayList<>();
  public List<Listener<T>> completeListeners = new ArrayList<>();
  public final Object lock = new Object();

  public boolean done = false;
  public boolean cancelled = false;
  public Exception exception;
  public T result;
  public long startTime = 0L;
  public long timeoutMillis = 0L;
  public Runnable timeoutTask = new Runnable() {
    @Override
    public void run() {
      setException(new TimeoutException("Wait timeout"));
    }
  };

  public ChainedFuture() {

  }

  /**
   * Timing starts at the first listener registration; with no start time or no positive timeout
   * nothing is scheduled.
   */
  public final void scheduleTimeout() {
    if (startTime <= 0L) {
      return;
    }
    if (timeoutMillis <= 0L) {
      return;
    }
    // Example: with a 5000 ms timeout and 1200 ms already gone, the timeout fires after 3800 ms.
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed < timeoutMillis) {
      TaskExecutor.getInstance().postToMainThreadDelayed(timeoutTask, timeoutMillis - elapsed);
    } else {
      // The deadline has already passed, so the timeout runs at once on a background thread.
      TaskExecutor.getInstance().executeInBackground(timeoutTask);
    }
  }

  public final void cancelTimeout() {
    TaskExecutor.getInstance().cancelPosted(timeoutTask);
  }

  public boolean setResult(T result) {
    // Quick unlocked check; the check inside the lock below is the one that decides.
    if (done) {
      return false;
    }
    cancelTimeout();

    List<Listener<T>> listeners = null;
    List<Listener<T>> complete = null;
    synchronized (lock) {
      if (done) {
        return false;
      }

      this.result = result;
      done = true;
      // Listeners are copied under the lock and run outside it, so a listener may call back into
      // this future.
      listeners = new ArrayList<>(this.successListeners);
      complete = new ArrayList<>(this.completeListeners);
      this.lock.notifyAll();
    }
    // Cleared after completion so registered listeners are not kept referenced.
    clearListeners();
    notifyListeners(listeners);
    notifyListeners(complete);
    return true;
  }

  public boolean setException(Exception cause) {
    if (done) {
      return false;
    }

    // A null cause is rejected, because failure is detected only by exception being non-null.
    if (cause == null) {
      return false;
    }
    cancelTimeout();

    List<Listener<T>> listeners = null;
    List<Listener<T>> completeListeners = null;
    synchronized (lock) {
      if (done) {
        return false;
      }

      this.exception = cause;
      done = true;
      listeners = new ArrayList<>(this.failureListeners);
      completeListeners = new ArrayList<>(this.completeListeners);
      lock.notifyAll();
    }
    clearListeners();
    notifyListeners(listeners);
    notifyListeners(completeListeners);
    return true;
  }

  /**
   * Attempts to cancel this task. This attempt will fail if the task has already completed or
   * already been cancelled. A running thread is never interrupted.
   *
   * <p>After this method returns, subsequent calls to {@link #isDone} will always return
   * <tt>true</tt>.  Subsequent calls to {@link #isCancelled} will always return <tt>true</tt> if
   * this method returned <tt>true</tt>.
   *
   * @param mayInterruptIfRunning ignored
   * @return <tt>false</tt> if the task could not be cancelled because it has already completed;
   * <tt>true</tt> otherwise
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return cancelTask();
  }

  public boolean cancelTask() {
    //  TODO: 取消任务不能中断正在运行的线程，所以可能不能真正意义上退出吧
    if (done) {
      return false;
    }
    cancelTimeout();

    List<Listener<T>> cancel;
    List<Listener<T>> complete = null;
    synchronized (lock) {
      if (done) {
        return false;
      }
      cancelled = true;
      done = true;
      cancel = new ArrayList<>(this.cancelListeners);
      complete = new ArrayList<>(this.completeListeners);
      lock.notifyAll();
    }
    clearListeners();
    notifyListeners(cancel);
    notifyListeners(complete);
    return true;
  }

  /**
   * Returns <tt>true</tt> if this task was cancelled before it completed normally.
   *
   * @return <tt>true</tt> if this task was cancelled before it completed
   */
  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * Returns <tt>true</tt> if this task completed.
   * <p>
   * Completion may be due to normal termination, an exception, or cancellation -- in all of these
   * cases, this method will return <tt>true</tt>.
   *
   * @return <tt>true</tt> if this task completed
   */
  @Override
  public boolean isDone() {
    return done;
  }

  /**
   * Waits if necessary for the computation to complete, and then retrieves its result.
   *
   * @return the computed result
   * @throws ExecutionException if the computation threw an exception
   * @throws InterruptedException if the current thread was interrupted while waiting
   */
  @Override
  public T get() throws InterruptedException, ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (done && !isFailed()) {
      return result;
    }

    synchronized (lock) {
      if (isFailed()) {
        throw new ExecutionException(exception);
      }

      if (done) {
        return result;
      }

      // One wait with no loop, so a spurious wakeup returns a null result while still not done.
      lock.wait();
    }

    if (isFailed()) {
      throw new ExecutionException(exception);
    }

    return result;
  }

  /**
   * Waits if necessary for at most the given time for the computation to complete, and then
   * retrieves its result, if available.
   *
   * @param timeout the maximum time to wait
   * @param unit the time unit of the timeout argument
   * @return the computed result
   * @throws ExecutionException if the computation threw an exception
   * @throws InterruptedException if the current thread was interrupted while waiting
   * @throws TimeoutException if the wait timed out
   */
  @Override
  public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (done && !isFailed()) {
      return result;
    }

    synchronized (lock) {
      if (isFailed()) {
        throw new ExecutionException(exception);
      }

      if (done) {
        return result;
      }

      // A zero timeout means wait indefinitely, as in Object.wait.
      lock.wait(unit.toMillis(timeout));  // Do nothing upon timeout
    }

    // Not done after waiting means the time ran out.
    if (!done) {
      throw new TimeoutException("Wait timeout");
    }

    if (isFailed()) {
      throw new ExecutionException(exception);
    }

    return result;
  }

  /**
   * Adds a listener that is called when this future completes successfully.
   *
   * @param listener the listener to add
   * @return this future
   */
  public ChainedFuture<T> addSuccessListener(Listener<T> listener) {
    // Already finished: the listener is run only if the outcome was success.
    if (done) {
      if (!cancelled && !isFailed()) {
        notifyListeners(Collections.singletonList(listener));
      }
      return this;
    }

    if (startTime == 0L) {
      startTime = System.currentTimeMillis();
      scheduleTimeout();
    }

    // Checked again under the lock so a listener is not lost to a completion that races with
    // registration.
    synchronized (lock) {
      if (!done) {
        this.successListeners.add(listener);
        return this;
      }
    }

    if (!cancelled && !isFailed()) {
      notifyListeners(Collections.singletonList(listener));
    }
    return this;
  }

  public ChainedFuture<T> addFailureListener(Listener<T> listener) {
    if (isFailed()) {
      notifyListeners(Collections.singletonList(listener));
      return this;
    }

    if (startTime == 0L) {
      startTime = System.currentTimeMillis();
      scheduleTimeout();
    }

    synchronized (lock) {
      if (!done) {
        this.failureListeners.add(listener);
        return this;
      }
    }

    if (isFailed()) {
      notifyListeners(Collections.singletonList(listener));
    }
    return this;
  }

  public ChainedFuture<T> addCancelListener(Listener<T> listener) {
    if (cancelled) {
      notifyListeners(Collections.singletonList(listener));
      return this;
    }

    if (startTime == 0L) {
      startTime = System.currentTimeMillis();
      scheduleTimeout();
    }

    synchronized (lock) {
      if (!done) {

        this.cancelListeners.add(listener);
        return this;
      }
    }
    if (cancelled) {
      notifyListeners(Collections.singletonList(listener));
    }
    return this;
  }

  public ChainedFuture<T> addCompleteListener(Listener<T> listener) {
    if (done) {
      notifyListeners(Collections.singletonList(listener));
      return this;
    }

    if (startTime == 0L) {
      startTime = System.currentTimeMillis();
      scheduleTimeout();
    }

    synchronized (lock) {
      if (!done) {

        this.completeListeners.add(listener);
        return this;
      }
    }
    // Completion happened between the first check and the lock, so notify directly.
    notifyListeners(Collections.singletonList(listener));
    return this;
  }

  public boolean isSuccess() {
    return done && !cancelled && !isFailed();
  }

  public boolean isFailed() {
    return exception != null;
  }

  public final void clearListeners() {
    successListeners.clear();
    failureListeners.clear();
    cancelListeners.clear();
    completeListeners.clear();
  }

  /**
   * Always posted to the main thread, so listeners never run on the completing thread.
   */
  public final void notifyListeners(final List<Listener<T>> listeners) {
    TaskExecutor.getInstance().postToMainThread(new Runnable() {
      @Override
      public void run() {
        for (Listener<T> listener : listeners) {
          listener.onComplete(ChainedFuture.this);
        }
      }
    });
  }

  /**
   * Passes failure and cancellation on to next; otherwise the mapped value completes it, and a
   * mapper exception fails it.
   */
  public <O> void thenApply(final ChainedFuture<O> next, final Function<T, O> mapper) {
    this.addCompleteListener(new Listener<T>() {
      @Override
      public void onComplete(ChainedFuture<T> completed) {
        if (completed.isFailed()) {
          next.setException(completed.exception);
        } else if (completed.cancelled) {
          next.cancelTask();
        } else {
          try {
            O transformed = mapper.apply(completed.result);
            next.setResult(transformed);
          } catch (Exception mapEx) {
            next.setException(mapEx);
          }
        }
      }
    });
  }

  public interface Listener<T> {

    void onComplete(ChainedFuture<T> completed);
  }

  public interface Function<T, R> {

    R apply(T input);
  }

}
