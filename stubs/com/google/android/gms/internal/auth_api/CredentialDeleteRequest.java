package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;

/** Stand-in for the Play services delete request: the credential to delete. */
public final class CredentialDeleteRequest {

  public final Credential credential;

  public CredentialDeleteRequest(Credential credential) {
    this.credential = credential;
  }
}
