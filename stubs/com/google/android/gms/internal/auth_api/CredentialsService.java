package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.Status;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Play services credentials service: keeps the saved credentials in process and
 * answers each call on its callback.
 */
public class CredentialsService {

  private final Map<String, Credential> credentials = new LinkedHashMap<>();
  private boolean autoSignIn = true;

  /**
   * Hands back the one saved credential while auto sign-in is on; with none saved sign-in is
   * required (4), otherwise the user must pick (6, resolution required).
   */
  public void request(CredentialsCallbackStub callback, CredentialRequest request) {
    // The request is ignored, so every saved credential matches whatever account types or password
    // support it asks for.
    if (credentials.isEmpty()) {
      callback.onStatusResult(new Status(4));
    } else if (autoSignIn && credentials.size() == 1) {
      callback.onCredentialResult(Status.RESULT_SUCCESS, credentials.values().iterator().next());
    } else {
      callback.onStatusResult(new Status(6));
    }
  }

  public void save(CredentialsCallbackStub callback, CredentialSaveRequest request) {
    credentials.put(request.credential.getId(), request.credential);
    callback.onStatusResult(Status.RESULT_SUCCESS);
  }

  /** Deleting a credential that is not saved fails with 13 (error). */
  public void delete(CredentialsCallbackStub callback, CredentialDeleteRequest request) {
    boolean deleted = credentials.remove(request.credential.getId()) != null;
    callback.onStatusResult(deleted ? Status.RESULT_SUCCESS : new Status(13));
  }

  public void disableAutoSignIn(CredentialsCallbackStub callback) {
    autoSignIn = false;
    callback.onStatusResult(Status.RESULT_SUCCESS);
  }
}
