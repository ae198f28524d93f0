package app.net.task;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Work queue RejectedExecutionHandler which handles rejected entries by forcibly inserting them
 * into a queue anyway.
 */
public class ForceQueueHandler implements RejectedExecutionHandler {

  public ForceQueueHandler(String tag) {
  }

  @Override
  public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    ((RejectingQueue<Runnable>) threadPoolExecutor.getQueue()).forceOffer(runnable);
  }

}
