package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services work-account statuses. */
public final class AccountStatuses {
  /** 13: error. */
  public static final Status FAILURE = new Status(13);
}
