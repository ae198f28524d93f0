package identity.api;

import com.google.android.gms.internal.auth.ProxyServiceClient;

import common.api.Api;

/** Stand-in for the Play services auth proxy Api: its client reaches the proxy service. */
public final class ProxyApis {
  public static final Api<?> API = new Api<>(ProxyServiceClient::new);
}
