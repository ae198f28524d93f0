/*
 * Receives the credentials service's answer to a credential request and completes the owning
 * CredentialRequestOp with a CredentialRequestResultImpl. A reply with a credential keeps both the
 * status and the credential; a status-only reply builds the result from the status alone through
 * fromStatus.
 */
package auth.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialRequestResultImpl;
import com.google.android.gms.internal.auth_api.CredentialsCallbackStub;

public final class CredentialRequestCallback extends CredentialsCallbackStub {

  public final CredentialRequestOp operation;

  public CredentialRequestCallback(CredentialRequestOp operation) {
    this.operation = operation;
  }

  @Override
  public final void onCredentialResult(Status status, Credential credential) {
    operation.setResult(new CredentialRequestResultImpl(status, credential));
  }

  @Override
  public final void onStatusResult(Status status) {
    operation.setResult(CredentialRequestResultImpl.fromStatus(status));
  }
}
