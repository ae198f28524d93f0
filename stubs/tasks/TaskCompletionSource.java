package tasks;

/** Stand-in for the Play services TaskCompletionSource: the side that completes a Task. */
public class TaskCompletionSource<T> {
  /**
   * Play services offers getTask() and setResult(); here callers complete the task themselves.
   */
  public final Task<T> task = new Task<>();
}
