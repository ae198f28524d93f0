package identity.account;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Play services work-account callback: a Binder that travels in the request
 * Parcel, on which the account service replies.
 */
public abstract class CallbackBase extends Binder implements IInterface {

  static final String DESCRIPTOR = "identity.account.CallbackBase";

  public CallbackBase() {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public abstract void onAccount(Account account);

  public abstract void onResult(boolean success);
}
