/*
 * Sends an on/off flag for automatic sign-in to the account service and reports success without
 * waiting for a reply. doExecute writes the flag into a request parcel taken from the service
 * proxy and sends it. No callback is registered, so the result is set to success as soon as
 * sendRequest returns. If sendRequest throws RemoteException, that line is never reached, and a
 * failure is reported through createFailureResult as a StatusResult wrapping the failure Status.
 */
package auth.proxy;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.AccountServiceClient;
import com.google.android.gms.internal.auth.BaseProxy;
import com.google.android.gms.internal.auth.ParcelWriter;

import common.api.Api;
import common.api.ApiClient;
import common.api.Result;
import common.api.internal.ApiOperation;

public final class AutoSignInToggleOp extends ApiOperation {

  public final boolean enabled;

  public AutoSignInToggleOp(Api<?> api, ApiClient apiClient, boolean enabled) {
    super(api, apiClient);
    this.enabled = enabled;
  }

  @Override
  public final Result createFailureResult(Status status) {
    return new StatusResult(status);
  }

  @Override
  public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    BaseProxy proxy = ((AccountServiceClient) anyClient).getService();
    // The call is written into the parcel by hand and sent as transaction 1.
    Parcel parcel = proxy.createRequestParcel();
    ParcelWriter.writeBoolean(parcel, enabled);
    proxy.sendRequest(1, parcel);
    setResult(new StatusResult(Status.RESULT_SUCCESS));
  }
}
