package common.api.internal;

import android.os.RemoteException;

import common.api.Api;
import tasks.Task;
import tasks.TaskCompletionSource;

/** Stand-in for Play services' TaskApiCall: a call whose service reply completes a Task. */
public abstract class ApiTask<A extends Api.AnyClient, T> {

  public abstract void execute(A client, TaskCompletionSource<T> taskCompletionSource)
      throws RemoteException;

  /** Runs the call on a connected client and returns the task the reply completes. */
  public Task<T> run(A client) throws RemoteException {
    TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();
    execute(client, taskCompletionSource);
    return taskCompletionSource.task;
  }
}
