package com.google.android.gms.internal.auth_api_phone;

import com.google.android.gms.common.api.Status;

/** Stand-in for the Play services SMS retriever callback: the service replies with a Status. */
public abstract class PhoneStatusCallbackStub {
  public abstract void onResult(Status status);
}
