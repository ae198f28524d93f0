/*
 * Completes a phone task from the Status the phone service returns: success resolves the Void task
 * with null, and any other status fails it with an ApiException carrying that status.
 */
package auth.phone;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api_phone.PhoneStatusCallbackStub;

import tasks.TaskCompletionSource;

public final class PhoneStatusCallback extends PhoneStatusCallbackStub {

  /** The original phone task. */
  public final PhoneTaskImpl phoneTask;

  public PhoneStatusCallback(PhoneTaskImpl phoneTask) {
    this.phoneTask = phoneTask;
  }

  @Override
  public final void onResult(Status status) {
    // PhoneTask.execute stores this source before calling the service, so it is present when the
    // reply arrives.
    TaskCompletionSource<Void> taskCompletionSource = phoneTask.taskCompletionSource;
    if (status.isSuccess()) {
      taskCompletionSource.task.setResult(null);
    } else {
      taskCompletionSource.task.setException(new ApiException(status));
    }
  }
}
