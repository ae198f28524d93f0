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

/**
 * Looks up an account by email through transaction 2; the reply arrives on an AccountCallback.
 */
public final class FetchEmailOp extends ApiOperation {

  public final String email;

  public FetchEmailOp(Api<?> api, ApiClient apiClient, String email) {
    super(api, apiClient);
    this.email = email;
  }

  @Override
  public final void doExecute(Api.AnyClient anyClient)
      throws RemoteException {
    BaseProxy proxy = ((AccountServiceClient) anyClient).getService();
    AccountCallback callback = new AccountCallback(this);
    // The call is written into the parcel by hand and sent as transaction 2.
    // The callback interface is written before the email; the service reads them in that order.
    Parcel parcel = proxy.createRequestParcel();
    ParcelWriter.writeInterface(parcel, callback);
    parcel.writeString(email);
    proxy.sendRequest(2, parcel);
  }

  @Override
  public final Result createFailureResult(Status status) {
    return new AccountResult(status, null);
  }
}
