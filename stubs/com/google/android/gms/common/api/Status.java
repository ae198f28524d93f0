package com.google.android.gms.common.api;

import common.api.Result;

/**
 * Stand-in for the Play services Status: a status code, 0 for success; it is also the Result of
 * calls that report nothing else.
 */
public final class Status implements Result {

  public static final Status RESULT_SUCCESS = new Status(0);

  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  /**
   * Negative codes fail here; Play services counts any code up to 0 as success.
   */
  public boolean isSuccess() {
    return statusCode == 0;
  }

  @Override
  public Status getStatus() {
    return this;
  }
}
