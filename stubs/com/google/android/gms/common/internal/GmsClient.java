package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;

import common.api.Api;

/** Stand-in for Play services' GmsClient: a caller's connection to one in-process service. */
public abstract class GmsClient<T> implements Api.AnyClient {

  private final Context context;
  private T service;

  protected GmsClient(Context context, T service) {
    this.context = context;
    this.service = service;
  }

  public Context getContext() {
    return context;
  }

  /** Throws as a lost service does once the client is disconnected. */
  public T getService() throws DeadObjectException {
    if (service == null) {
      throw new DeadObjectException();
    }
    return service;
  }

  public void disconnect() {
    service = null;
  }
}
