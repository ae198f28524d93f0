/*
 * Result holding just a Status, used for the set-account call's outcome and for its failures.
 */
package auth.proxy;

import com.google.android.gms.common.api.Status;

import common.api.Result;

public final class StatusOnlyResult implements Result {

  public final Status status;

  public StatusOnlyResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
