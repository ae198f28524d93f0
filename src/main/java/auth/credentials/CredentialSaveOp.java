/*
 * Saves one credential through the credentials service, in the same way the delete operation
 * removes one. execute wraps the credential in a save request and sends it with a
 * StatusResultCallback bound to this operation, which receives the service's Status. When the call
 * cannot be made, createFailureResult hands back the failure Status as the result.
 */
package auth.credentials;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialSaveRequest;
import com.google.android.gms.internal.auth_api.CredentialsService;

import common.api.ApiClient;
import common.api.Result;

public final class CredentialSaveOp extends CredentialOperation<Status> {

  /** Credential to save. */
  public final Credential credential;

  public CredentialSaveOp(ApiClient apiClient, Credential credential) {
    super(apiClient);
    this.credential = credential;
  }

  @Override
  public final void execute(Context context, CredentialsService service)
      throws RemoteException {
    CredentialSaveRequest request = new CredentialSaveRequest(credential);
    service.save(new StatusResultCallback(this), request);
  }

  @Override
  public final Result createFailureResult(Status status) {
    return status;
  }
}
