/*
 * Result of a proxy request that holds only a status. Built from a service response, it reports
 * success; built from a Status on the failure path, it reports that status.
 */
package auth.proxy;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

import identity.api.proxy.ProxyTypes;

public final class ProxyResponseResult implements ProxyTypes.ResponseResult {

  public Status status;

  public ProxyResponseResult(ProxyResponse unused) {
    this.status = Status.RESULT_SUCCESS;
  }

  public ProxyResponseResult(Status status) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
