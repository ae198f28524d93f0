/*
 * Base for calls to the credentials service, with every operation bound to CredentialsApis.API.
 * doExecute unpacks the connected client into its context and service and hands both to the
 * subclass's execute, which sends the request; the result arrives later through a callback.
 */
package auth.credentials;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.internal.auth_api.CredentialsService;
import com.google.android.gms.internal.auth_api.CredentialsServiceClient;

import common.api.Api;
import common.api.ApiClient;
import common.api.Result;
import common.api.internal.ApiOperation;
import identity.api.CredentialsApis;

public abstract class CredentialOperation<R extends Result> extends ApiOperation {

  public CredentialOperation(ApiClient apiClient) {
    super(CredentialsApis.API, apiClient);
  }

  public abstract void execute(Context context, CredentialsService credentialsService)
      throws DeadObjectException, RemoteException;

  @Override
  public void doExecute(Api.AnyClient client) throws RemoteException {
    // The client must be a CredentialsServiceClient, or this cast throws ClassCastException.
    CredentialsServiceClient serviceClient = (CredentialsServiceClient) client;
    execute(serviceClient.getContext(), serviceClient.getService());
  }
}
