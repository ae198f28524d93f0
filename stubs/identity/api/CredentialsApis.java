package identity.api;

import com.google.android.gms.internal.auth_api.CredentialsServiceClient;

import common.api.Api;

/** Stand-in for the Play services credentials Api: its client reaches the credentials service. */
public final class CredentialsApis {
  public static final Api<?> API = new Api<>(CredentialsServiceClient::new);
}
