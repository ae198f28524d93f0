/*
 * Runs the credential operations against one `ApiClient` and reads status codes from their
 * results. A saved credential comes back from a request with status 0. After a delete, a second
 * delete gives 13 and the request gives 4 with no credential. Disabling auto sign-in makes the
 * request give 6 with no credential. Disconnecting the credentials client makes every operation
 * give 8.
 */
package auth.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.auth_api.CredentialRequestResultImpl;
import common.api.ApiClient;
import common.api.internal.ApiOperation;
import identity.api.CredentialsApis;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CredentialOpsTest {

  /**
   * Instance fields, so JUnit's fresh instance per test gives each test its own client and
   * credential.
   */
  private final ApiClient apiClient = new ApiClient(RuntimeEnvironment.getApplication());
  private final Credential credential = new Credential("ann@example.com");

  /**
   * `run()` hands back the result directly, and only its status code is kept.
   */
  private static int code(ApiOperation op) {
    return op.run().getStatus().getStatusCode();
  }

  /**
   * The result is cast to the implementation type to reach `getCredential`.
   */
  private CredentialRequestResultImpl request() {
    return (CredentialRequestResultImpl)
        new CredentialRequestOp(apiClient, new CredentialRequest()).run();
  }

  @Test
  public void savedCredentialIsRequestedBack() {
    assertEquals(0, code(new CredentialSaveOp(apiClient, credential)));
    CredentialRequestResultImpl result = request();
    assertEquals(0, result.getStatus().getStatusCode());
    // `assertSame`: the very object that was saved is handed back, not a copy.
    assertSame(credential, result.getCredential());
  }

  @Test
  public void deletedCredentialLeavesOnlyAStatus() {
    code(new CredentialSaveOp(apiClient, credential));
    assertEquals(0, code(new CredentialDeleteOp(apiClient, credential)));
    // Deleting the same credential a second time gives 13 instead of 0.
    assertEquals(13, code(new CredentialDeleteOp(apiClient, credential)));
    CredentialRequestResultImpl result = request();
    assertEquals(4, result.getStatus().getStatusCode());
    assertNull(result.getCredential());
  }

  @Test
  public void disabledAutoSignInHandsBackNoCredential() {
    code(new CredentialSaveOp(apiClient, credential));
    assertEquals(0, code(new CredentialDisableAutoSignInOp(apiClient)));
    CredentialRequestResultImpl result = request();
    assertEquals(6, result.getStatus().getStatusCode());
    assertNull(result.getCredential());
  }

  @Test
  public void lostServiceGivesEachFailureResult() {
    ((GmsClient<?>) apiClient.getClient(CredentialsApis.API)).disconnect();
    assertEquals(8, code(new CredentialSaveOp(apiClient, credential)));
    assertEquals(8, code(new CredentialDeleteOp(apiClient, credential)));
    assertEquals(8, code(new CredentialDisableAutoSignInOp(apiClient)));
    CredentialRequestResultImpl result = request();
    assertEquals(8, result.getStatus().getStatusCode());
    assertNull(result.getCredential());
  }
}
