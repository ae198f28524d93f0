/*
 * Tag and weak queue reference that let a TaskQueue track a task.
 */
package app.net.task;

import java.lang.ref.WeakReference;

public abstract class BaseTask {

  public String tag;
  public WeakReference<TaskQueue> owner;

}
