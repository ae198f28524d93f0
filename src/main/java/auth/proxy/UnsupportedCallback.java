/*
 * Default account-service callback that throws UnsupportedOperationException for either reply;
 * each subclass overrides only the reply its own call expects.
 */
package auth.proxy;

import android.accounts.Account;

import identity.account.CallbackBase;

public class UnsupportedCallback extends CallbackBase {

  @Override
  public void onAccount(Account account) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onResult(boolean success) {
    throw new UnsupportedOperationException();
  }
}
