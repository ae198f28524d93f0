/*
 * Proxy operation holding the ProxyRequest that ProxyOperation.doExecute reads and sends to the
 * service.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import common.api.ApiClient;

public final class ProxyRequestOp extends ProxyOperation {

  public final ProxyRequest proxyRequest;

  public ProxyRequestOp(ApiClient apiClient, ProxyRequest proxyRequest) {
    super(apiClient);
    this.proxyRequest = proxyRequest;
  }
}
