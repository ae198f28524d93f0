/*
 * Forwards a status-only reply from the credentials service to the waiting operation. The holder
 * must be an ApiOperation, as the delete, save and auto-sign-in operations are, because
 * onStatusResult casts it to set the result.
 */
package auth.credentials;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.CredentialsCallbackStub;

import common.api.internal.ApiOperation;
import common.api.internal.ResultHolder;

public final class StatusResultCallback extends CredentialsCallbackStub {
  public ResultHolder<Status> resultHolder;

  public StatusResultCallback(ResultHolder<Status> resultHolder) {
    this.resultHolder = resultHolder;
  }

  @Override
  public final void onStatusResult(Status status) {
    ((ApiOperation) resultHolder).setResult(status);
  }
}
