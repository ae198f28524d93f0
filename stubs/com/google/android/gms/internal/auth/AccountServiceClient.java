package com.google.android.gms.internal.auth;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClient;

import identity.account.AccountService;
import identity.account.AuthService;

/** Stand-in for the Play services work-account client: bound to an in-process Binder service. */
public class AccountServiceClient extends GmsClient<AuthService> {

  public AccountServiceClient(Context context) {
    super(context, new AuthService(new AccountService()));
  }
}
