package tasks;

/** Stand-in for the Play services Task: the outcome of a call, a result or an exception. */
public class Task<T> {

  private boolean complete;
  private T result;
  private Exception exception;

  public void setResult(T result) {
    this.result = result;
    complete = true;
  }

  public void setException(Exception exception) {
    this.exception = exception;
    complete = true;
  }

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  /**
   * Returns null when unfinished or failed, where Play services throws.
   */
  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }
}
