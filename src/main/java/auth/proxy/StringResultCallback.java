/*
 * Completes a ProxyStatusRequestOp from the string the proxy service returns. A non-null value
 * becomes a StringResultImpl holding it, and null becomes a failure result built from status code
 * 3006.
 */
package auth.proxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.ProxyCallbackStub;
import com.google.android.gms.internal.auth.StringResultImpl;

public final class StringResultCallback extends ProxyCallbackStub {

  public final ProxyStatusRequestOp statusOp;

  public StringResultCallback(ProxyStatusRequestOp statusOp) {
    this.statusOp = statusOp;
  }

  @Override
  public final void onStringResult(String packageName) {
    if (packageName != null) {
      statusOp.setResult(new StringResultImpl(packageName));
    } else {
      statusOp.setResult(ProxyStatusOperation.createResult(new Status(3006)));
    }
  }
}
