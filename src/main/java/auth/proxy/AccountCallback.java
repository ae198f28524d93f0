/*
 * Completes a FetchEmailOp with the account the service returns: a non-null account gives a
 * success status, and null gives the account failure status.
 */
package auth.proxy;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.AccountStatuses;

public final class AccountCallback extends UnsupportedCallback {

  public final FetchEmailOp op;

  public AccountCallback(FetchEmailOp op) {
    this.op = op;
  }

  @Override
  public final void onAccount(Account account) {
    op.setResult(
        new AccountResult(
            account != null ? Status.RESULT_SUCCESS : AccountStatuses.FAILURE, account));
  }
}
