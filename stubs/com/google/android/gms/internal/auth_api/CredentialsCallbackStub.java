package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services credentials callback; a subclass overrides the replies it
 * expects, and a credential reply it does not expect throws.
 */
public abstract class CredentialsCallbackStub {

  public void onCredentialResult(Status status, Credential credential) {
    throw new UnsupportedOperationException();
  }

  public abstract void onStatusResult(Status status);
}
