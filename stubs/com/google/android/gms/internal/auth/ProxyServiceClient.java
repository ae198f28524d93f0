package com.google.android.gms.internal.auth;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClient;

/** Stand-in for the Play services auth proxy client: connects to an in-process service. */
public class ProxyServiceClient extends GmsClient<ProxyService> {

  public ProxyServiceClient(Context context) {
    super(context, new ProxyService(context));
  }
}
