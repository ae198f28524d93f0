/*
 * Requests a stored credential matching a CredentialRequest. execute sends the request with a
 * CredentialRequestCallback bound to this operation, so the reply sets this operation's result. If
 * the call cannot be made, createFailureResult wraps the failure Status with
 * CredentialRequestResultImpl.fromStatus, the same form the callback uses for a status-only reply.
 */
package auth.credentials;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialRequestResultImpl;
import com.google.android.gms.internal.auth_api.CredentialsService;

import common.api.ApiClient;
import common.api.Result;

public final class CredentialRequestOp extends CredentialOperation<CredentialRequestResultImpl> {

  public final CredentialRequest request;

  public CredentialRequestOp(ApiClient apiClient, CredentialRequest request) {
    super(apiClient);
    this.request = request;
  }

  @Override
  public final void execute(Context context, CredentialsService service) throws RemoteException {
    service.request(new CredentialRequestCallback(this), request);
  }

  @Override
  public final Result createFailureResult(Status status) {
    return CredentialRequestResultImpl.fromStatus(status);
  }
}
