/*
 * Base for proxy-service requests, bound to ProxyApis.API. doExecute casts the client to
 * ProxyServiceClient and sends the request with a ProxyResponseCallback that completes this
 * operation. Because doExecute casts this to ProxyRequestOp to reach the request, only that
 * subclass can run it. A failure becomes a ProxyResponseResult carrying the status.
 */
package auth.proxy;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.ProxyService;
import com.google.android.gms.internal.auth.ProxyServiceClient;

import common.api.Api;
import common.api.ApiClient;
import common.api.Result;
import common.api.internal.ApiOperation;
import identity.api.ProxyApis;

public abstract class ProxyOperation extends ApiOperation {

  public ProxyOperation(ApiClient apiClient) {
    super(ProxyApis.API, apiClient);
  }

  @Override
  public void doExecute(Api.AnyClient client) throws RemoteException {
    ProxyServiceClient serviceClient = (ProxyServiceClient) client;
    serviceClient.getContext();
    ProxyService service = serviceClient.getService();
    // The request is held by the ProxyRequestOp subclass.
    service.sendProxyRequest(new ProxyResponseCallback((ProxyRequestOp) this), ((ProxyRequestOp) this).proxyRequest);
  }

  @Override
  public Result createFailureResult(Status status) {
    return new ProxyResponseResult(status);
  }
}
