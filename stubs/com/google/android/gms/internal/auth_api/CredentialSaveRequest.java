package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;

/** Stand-in for the Play services save request: the credential to save. */
public final class CredentialSaveRequest {

  public final Credential credential;

  public CredentialSaveRequest(Credential credential) {
    this.credential = credential;
  }
}
