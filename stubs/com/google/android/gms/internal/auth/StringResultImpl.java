package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import identity.api.proxy.ProxyTypes;

/** Stand-in for the Play services proxy status result: the string answered, or a failure. */
public final class StringResultImpl implements ProxyTypes.StringResult {

  private final Status status;
  private final String string;

  public StringResultImpl(String string) {
    this.status = Status.RESULT_SUCCESS;
    this.string = string;
  }

  public StringResultImpl(Status status) {
    this.status = status;
    this.string = null;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public String getString() {
    return string;
  }
}
