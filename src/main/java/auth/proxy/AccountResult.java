/*
 * Result of an account fetch that exposes only the status given at construction.
 */
package auth.proxy;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

import identity.account.AccountTypes;

public final class AccountResult implements AccountTypes.FetchAccountResult {

  public final Status status;

  public AccountResult(Status status, Account account) {
    this.status = status;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
