package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

import common.api.Result;

/** Stand-in for the Play services credential request result: a status and the credential. */
public final class CredentialRequestResultImpl implements Result {

  private final Status status;
  private final Credential credential;

  public CredentialRequestResultImpl(Status status, Credential credential) {
    this.status = status;
    this.credential = credential;
  }

  public static CredentialRequestResultImpl fromStatus(Status status) {
    return new CredentialRequestResultImpl(status, null);
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public Credential getCredential() {
    return credential;
  }
}
