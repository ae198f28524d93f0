package auth.proxy;

import android.accounts.Account;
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
 * Sets the account through transaction 3; the reply arrives on a BooleanCallback.
 */
public final class SetAccountOp extends ApiOperation {

  /** The account to set. */
  public final Account account;

  public SetAccountOp(Api<?> api, ApiClient apiClient, Account account) {
    super(api, apiClient);
    this.account = account;
  }

  @Override
  public final Result createFailureResult(Status status) {
    return new StatusOnlyResult(status);
  }

  @Override
  public final void doExecute(Api.AnyClient anyClient)
      throws RemoteException {
    BaseProxy proxy = ((AccountServiceClient) anyClient).getService();
    BooleanCallback callback = new BooleanCallback(this);
    // The call is written into the parcel by hand and sent as transaction 3.
    // The callback is written first and the account second, the order the service reads them in.
    Parcel parcel = proxy.createRequestParcel();
    ParcelWriter.writeInterface(parcel, callback);
    ParcelWriter.writeParcelable(parcel, account);
    proxy.sendRequest(3, parcel);
  }
}
