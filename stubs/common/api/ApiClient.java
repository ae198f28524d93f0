package common.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GoogleApiClient: connects one client per Api, on first use, from the caller's
 * context.
 */
public class ApiClient {

  private final Context context;
  private final Map<Api<?>, Api.AnyClient> clients = new HashMap<>();

  public ApiClient(Context context) {
    this.context = context;
  }

  public Api.AnyClient getClient(Api<?> api) {
    return clients.computeIfAbsent(api, key -> key.clientBuilder.apply(context));
  }
}
