/*
 * Chains a future whose mapper returns another future. Failure or cancellation of the completed
 * source passes to resultFuture. On success, the mapper's future is forwarded unchanged into
 * nextFuture through thenApply with an identity function.
 */
package app.net.task;

public class FlatMapListener implements ChainedFuture.Listener {

  public final ChainedFuture resultFuture;
  public final ChainedFuture.Function mapper;
  public final ChainedFuture nextFuture;

  public FlatMapListener(ChainedFuture sourceFuture, ChainedFuture resultFuture, ChainedFuture.Function mapper, ChainedFuture nextFuture) {
    this.resultFuture = resultFuture;
    this.mapper = mapper;
    this.nextFuture = nextFuture;
  }

  @Override
  public void onComplete(ChainedFuture completed) {
    if (completed.isFailed()) {
      resultFuture.setException(completed.exception);
    } else if (completed.cancelled) {
      resultFuture.cancelTask();
    } else {
      try {
        // A mapper that returns anything other than a ChainedFuture throws ClassCastException
        // here, which fails resultFuture.
        ChainedFuture<?> transformed = (ChainedFuture<?>) mapper.apply(completed.result);
        transformed.thenApply(nextFuture, new ChainedFuture.Function() {
          @Override
          public Object apply(Object input) {
            return input;
          }
        });
      } catch (Exception mapEx) {
        resultFuture.setException(mapEx);
      }
    }
  }
}
