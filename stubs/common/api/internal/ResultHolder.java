package common.api.internal;

/** Stand-in for Play services' ResultHolder: takes the result of a call when the service replies. */
public interface ResultHolder<R> {
  void setResult(R result);
}
