package common.api;

import android.content.Context;

import java.util.function.Function;

/** Stand-in for the Play services Api: names a service API and builds the client that connects to it. */
public class Api<O> {

  /** A connected client of one service API. */
  public interface AnyClient {}

  public final Function<Context, ? extends AnyClient> clientBuilder;

  public Api(Function<Context, ? extends AnyClient> clientBuilder) {
    this.clientBuilder = clientBuilder;
  }
}
