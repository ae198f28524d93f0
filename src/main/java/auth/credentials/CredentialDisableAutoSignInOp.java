/*
 * Asks the credentials service to turn off automatic sign-in. The request carries no arguments,
 * only a StatusResultCallback bound to this operation, which receives the service's Status; a
 * failure is reported as that same Status unchanged.
 */
package auth.credentials;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialsService;

import common.api.ApiClient;
import common.api.Result;

public final class CredentialDisableAutoSignInOp extends CredentialOperation<Status> {

  public CredentialDisableAutoSignInOp(ApiClient apiClient) {
    super(apiClient);
  }

  @Override
  public final void execute(Context context, CredentialsService service) throws RemoteException {
    service.disableAutoSignIn(new StatusResultCallback(this));
  }

  @Override
  public final Result createFailureResult(Status status) {
    return status;
  }
}
