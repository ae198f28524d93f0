/*
 * Deletes one stored credential through the credentials service and reports the outcome as a plain
 * Status. execute wraps the credential in a delete request and sends it with a
 * StatusResultCallback bound to this operation, so the service's reply completes this operation.
 * When the call cannot be made, createFailureResult returns the given Status unchanged as the
 * result.
 */
package auth.credentials;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialDeleteRequest;
import com.google.android.gms.internal.auth_api.CredentialsService;

import common.api.ApiClient;
import common.api.Result;

public final class CredentialDeleteOp extends CredentialOperation<Status> {

  /** Credential to delete. */
  public final Credential credential;

  public CredentialDeleteOp(ApiClient apiClient, Credential credential) {
    super(apiClient);
    this.credential = credential;
  }

  @Override
  public final void execute(Context context, CredentialsService service) throws RemoteException {
    CredentialDeleteRequest request = new CredentialDeleteRequest(credential);
    service.delete(new StatusResultCallback(this), request);
  }

  @Override
  public final Result createFailureResult(Status status) {
    return status;
  }
}
