package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services SMS retriever service: starts only on a device that can receive
 * SMS, and fails with 13 (error) elsewhere.
 */
public class PhoneAuthService {

  private final Context context;

  public PhoneAuthService(Context context) {
    this.context = context;
  }

  public void start(PhoneStatusCallbackStub callback) {
    boolean telephony =
        context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    callback.onResult(telephony ? Status.RESULT_SUCCESS : new Status(13));
  }
}
