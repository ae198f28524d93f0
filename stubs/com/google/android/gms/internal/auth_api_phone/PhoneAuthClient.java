package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClient;

/** Stand-in for the Play services SMS retriever client: connects to an in-process service. */
public class PhoneAuthClient extends GmsClient<PhoneAuthService> {

  public PhoneAuthClient(Context context) {
    super(context, new PhoneAuthService(context));
  }
}
