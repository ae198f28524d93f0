/*
 * Result holding just a Status, used by the auto-sign-in toggle for both success and failure.
 */
package auth.proxy;

import com.google.android.gms.common.api.Status;

import common.api.Result;

public final class StatusResult implements Result {

  public final Status status;

  public StatusResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
