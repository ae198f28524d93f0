package identity.account;

import android.os.IBinder;

import com.google.android.gms.internal.auth.BaseProxy;

/** Stand-in for the Play services work-account service proxy: sends calls to its Binder. */
public class AuthService extends BaseProxy {

  static final String DESCRIPTOR = "identity.account.AuthService";

  public AuthService(IBinder remote) {
    super(remote, DESCRIPTOR);
  }
}
