/*
 * Base for a proxy-service request that takes no arguments and returns a string. doExecute casts
 * the client to ProxyServiceClient and calls sendStatusRequest with a StringResultCallback for
 * this operation, so the operation must be a ProxyStatusRequestOp. Failures, whether they arise
 * here or in the callback, are wrapped by createResult into a StringResultImpl that holds only the
 * status.
 */
package auth.proxy;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.ProxyService;
import com.google.android.gms.internal.auth.ProxyServiceClient;
import com.google.android.gms.internal.auth.StringResultImpl;

import common.api.Api;
import common.api.ApiClient;
import common.api.Result;
import common.api.internal.ApiOperation;
import identity.api.ProxyApis;
import identity.api.proxy.ProxyTypes;

public abstract class ProxyStatusOperation extends ApiOperation {

  public ProxyStatusOperation(ApiClient apiClient) {
    super(ProxyApis.API, apiClient);
  }

  public static ProxyTypes.StringResult createResult(Status status) {
    return new StringResultImpl(status);
  }

  @Override
  public void doExecute(Api.AnyClient client) throws RemoteException {
    ProxyServiceClient serviceClient = (ProxyServiceClient) client;
    serviceClient.getContext();
    ProxyService service = serviceClient.getService();
    service.sendStatusRequest(new StringResultCallback((ProxyStatusRequestOp) this));
  }

  @Override
  public Result createFailureResult(Status status) {
    return createResult(status);
  }
}
