/*
 * Starts the phone service for a task. execute stores the completion source first and then calls
 * start with a PhoneStatusCallback; the order matters because the callback reads the source from
 * this object when the reply comes.
 */
package auth.phone;

import android.os.RemoteException;

import com.google.android.gms.internal.auth_api_phone.PhoneAuthClient;

import common.api.Api;
import common.api.internal.ApiTask;
import tasks.TaskCompletionSource;

public abstract class PhoneTask extends ApiTask {

  public TaskCompletionSource<Void> taskCompletionSource;

  public PhoneTask(PhoneTaskImpl unused) {}

  @Override
  public void execute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource)
      throws RemoteException {
    PhoneAuthClient client = (PhoneAuthClient) anyClient;
    this.taskCompletionSource = taskCompletionSource;
    client.getService().start(new PhoneStatusCallback((PhoneTaskImpl) this));
  }
}
