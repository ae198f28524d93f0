package common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.api.Api;
import common.api.ApiClient;
import common.api.Result;

/**
 * Stand-in for Play services' ApiMethodImpl: one call to a service API, run on the caller's
 * ApiClient; the service's reply sets its result.
 */
public abstract class ApiOperation<R extends Result, A extends Api.AnyClient>
    implements ResultHolder<R> {

  private final Api<?> api;
  private final ApiClient apiClient;
  private R result;

  protected ApiOperation(Api<?> api, ApiClient apiClient) {
    this.api = api;
    this.apiClient = apiClient;
  }

  public abstract void doExecute(A client) throws RemoteException;

  public abstract R createFailureResult(Status status);

  @Override
  public void setResult(R result) {
    this.result = result;
  }

  /**
   * Runs the call on the client of its API and returns the result the service set; a lost
   * connection gives the failure result with status 8 (internal error).
   */
  @SuppressWarnings("unchecked")
  public R run() {
    try {
      doExecute((A) apiClient.getClient(api));
    } catch (RemoteException e) {
      setResult(createFailureResult(new Status(8)));
    }
    return result;
  }
}
