/*
 * Completes a ProxyRequestOp when the proxy service replies, wrapping the response in a
 * ProxyResponseResult that reports a success status.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.auth.ProxyCallbackStub;

public final class ProxyResponseCallback extends ProxyCallbackStub {

  public final ProxyRequestOp proxyOp;

  public ProxyResponseCallback(ProxyRequestOp proxyOp) {
    this.proxyOp = proxyOp;
  }

  @Override
  public final void onProxyResponse(ProxyResponse proxyResponse) {
    proxyOp.setResult(new ProxyResponseResult(proxyResponse));
  }
}
