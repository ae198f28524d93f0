package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * Stand-in for the Play services auth proxy callback; a subclass overrides the reply it expects,
 * and any other reply throws.
 */
public class ProxyCallbackStub {

  public void onProxyResponse(ProxyResponse proxyResponse) {
    throw new UnsupportedOperationException();
  }

  public void onStringResult(String string) {
    throw new UnsupportedOperationException();
  }
}
