package com.google.android.gms.internal.auth_api;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClient;

/** Stand-in for the Play services credentials client: connects to an in-process service. */
public class CredentialsServiceClient extends GmsClient<CredentialsService> {

  public CredentialsServiceClient(Context context) {
    super(context, new CredentialsService());
  }
}
