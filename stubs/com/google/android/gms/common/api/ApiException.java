package com.google.android.gms.common.api;

/** Stand-in for the Play services ApiException: a call failed with a Status. */
public class ApiException extends Exception {

  private final Status status;

  public ApiException(Status status) {
    super(String.valueOf(status.getStatusCode()));
    this.status = status;
  }

  public int getStatusCode() {
    return status.getStatusCode();
  }
}
