/*
 * Runs the proxy and work-account operations against an `ApiClient` and reads their status codes.
 * A proxy request answers 0. The status-string request returns the app's package name, or 3006
 * when the package name is unknown to the package manager. Fetching a work account gives 0 only
 * after auto sign-in is toggled on, and removing that account succeeds just once. Disconnecting
 * both clients makes every operation give 8.
 */
package auth.proxy;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.content.ContextWrapper;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.auth.AccountServiceClient;
import common.api.Api;
import common.api.ApiClient;
import common.api.internal.ApiOperation;
import identity.api.ProxyApis;
import identity.api.proxy.ProxyTypes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyOpsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final ApiClient apiClient = new ApiClient(context);
  /**
   * An `Api` built from a constructor reference to `AccountServiceClient`; the work-account
   * operations take it and `apiClient` looks its client up by it, as it does for `ProxyApis.API`.
   */
  private final Api<?> workAccountApi = new Api<>(AccountServiceClient::new);

  private static int code(ApiOperation op) {
    return op.run().getStatus().getStatusCode();
  }

  @Test
  public void proxyRequestIsAnswered() {
    assertEquals(0, code(new ProxyRequestOp(apiClient, new ProxyRequest())));
  }

  @Test
  public void statusStringIsThePackageOrAnAppCertError() {
    ProxyTypes.StringResult result =
        (ProxyTypes.StringResult) new ProxyStatusRequestOp(apiClient).run();
    assertEquals(context.getPackageName(), result.getString());
    // A wrapped context reporting a package name that is not installed, to reach the failing
    // branch.
    ApiClient unknownApp =
        new ApiClient(
            new ContextWrapper(context) {
              @Override
              public String getPackageName() {
                return "not.installed";
              }
            });
    assertEquals(3006, code(new ProxyStatusRequestOp(unknownApp)));
  }

  @Test
  public void workAccountIsAddedOnlyWhileTheAuthenticatorIsEnabled() {
    // The same fetch gives 13 before `AutoSignInToggleOp` enables it and 0 after.
    assertEquals(13, code(new FetchEmailOp(workAccountApi, apiClient, "ann@example.com")));
    assertEquals(0, code(new AutoSignInToggleOp(workAccountApi, apiClient, true)));
    assertEquals(0, code(new FetchEmailOp(workAccountApi, apiClient, "ann@example.com")));
  }

  @Test
  public void onlyAnAddedWorkAccountIsRemoved() {
    code(new AutoSignInToggleOp(workAccountApi, apiClient, true));
    code(new FetchEmailOp(workAccountApi, apiClient, "ann@example.com"));
    Account account = new Account("ann@example.com", "work");
    assertEquals(0, code(new SetAccountOp(workAccountApi, apiClient, account)));
    // The second `SetAccountOp` on the same account gives 13, as only an added account can be
    // removed.
    assertEquals(13, code(new SetAccountOp(workAccountApi, apiClient, account)));
  }

  @Test
  public void lostServiceGivesEachFailureResult() {
    ((GmsClient<?>) apiClient.getClient(ProxyApis.API)).disconnect();
    ((GmsClient<?>) apiClient.getClient(workAccountApi)).disconnect();
    // Both clients were disconnected above because the proxy operations go through `ProxyApis.API`
    // and the account operations through `workAccountApi`.
    assertEquals(8, code(new ProxyRequestOp(apiClient, new ProxyRequest())));
    assertEquals(8, code(new ProxyStatusRequestOp(apiClient)));
    assertEquals(8, code(new FetchEmailOp(workAccountApi, apiClient, "ann@example.com")));
    assertEquals(8, code(new SetAccountOp(workAccountApi, apiClient, new Account("a", "work"))));
    assertEquals(8, code(new AutoSignInToggleOp(workAccountApi, apiClient, true)));
  }
}
