package app.net.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Work queue which will never accept any new entries regardless of its size. Allows special-case
 * handling of rejected entries.
 */
public class RejectingQueue<T> extends LinkedBlockingQueue<T> {

  public RejectingQueue() {
  }

  /**
   * Bypasses the refusing offer; used by ForceQueueHandler.
   */
  public boolean forceOffer(T object) {
    return super.offer(object);
  }

  public RejectingQueue(QueueMarker marker) {
  }

  @Override
  public boolean offer(T object) {
    return false;
  }

  @Override
  public boolean offer(T object, long timeout, TimeUnit timeUnit) throws InterruptedException {
    return false;
  }

}
