/*
 * Completes a SetAccountOp from the service's boolean answer: true yields a success status and
 * false the account failure status, both wrapped in a StatusOnlyResult.
 */
package auth.proxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.AccountStatuses;

public final class BooleanCallback extends UnsupportedCallback {

  public final SetAccountOp op;

  public BooleanCallback(SetAccountOp op) {
    this.op = op;
  }

  @Override
  public final void onResult(boolean success) {
    op.setResult(new StatusOnlyResult(success ? Status.RESULT_SUCCESS : AccountStatuses.FAILURE));
  }
}
