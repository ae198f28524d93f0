package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;

/** Stand-in for the Play services auth proxy service: answers in process, on the callback sent. */
public class ProxyService {

  private final Context context;

  public ProxyService(Context context) {
    this.context = context;
  }

  /** Answers every request; the stand-in reaches no server. */
  public void sendProxyRequest(ProxyCallbackStub callback, ProxyRequest request) {
    // The request is ignored; Play services would send it over the network.
    callback.onProxyResponse(new ProxyResponse());
  }

  /** Answers the calling app's package name, or null when no such package is installed. */
  public void sendStatusRequest(ProxyCallbackStub callback) {
    String packageName = context.getPackageName();
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      packageName = null;
    }
    callback.onStringResult(packageName);
  }
}
