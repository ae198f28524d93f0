package identity.account;

import android.accounts.Account;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Play services work-account service: a local Binder that reads the calls
 * written by AuthService, keeps the work accounts it adds and replies on the callback sent.
 * Transactions: 1 enable or disable the work authenticator (int flag); 2 add an account (callback,
 * name); 3 remove an account (callback, flag and Account).
 */
public class AccountService extends Binder {

  private final Set<Account> accounts = new HashSet<>();
  private boolean authenticatorEnabled;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code < 1 || code > 3) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(AuthService.DESCRIPTOR);
    if (code == 1) {
      authenticatorEnabled = data.readInt() != 0;
    } else {
      CallbackBase callback =
          (CallbackBase) data.readStrongBinder().queryLocalInterface(CallbackBase.DESCRIPTOR);
      if (code == 2) {
        // Accounts are added only while the work authenticator is enabled.
        Account account = authenticatorEnabled ? new Account(data.readString(), "work") : null;
        if (account != null) {
          accounts.add(account);
        }
        callback.onAccount(account);
      } else {
        callback.onResult(
            data.readInt() != 0 && accounts.remove(Account.CREATOR.createFromParcel(data)));
      }
    }
    reply.writeNoException();
    return true;
  }
}
