/*
 * Starts the phone task through `PhoneTaskImpl` with the telephony system feature switched on or
 * off in Robolectric's package manager. With the feature on, the returned task succeeds; with it
 * off, the task fails with an `ApiException` carrying status 13.
 */
package auth.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.auth_api_phone.PhoneAuthClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class PhoneTaskTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private Task<?> startWithTelephony(boolean telephony) throws Exception {
    // The feature is set before the client is built and run, so the run sees this state.
    shadowOf(context.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_TELEPHONY, telephony);
    return new PhoneTaskImpl().run(new PhoneAuthClient(context));
  }

  @Test
  public void smsRetrieverStartsOnAPhone() throws Exception {
    assertTrue(startWithTelephony(true).isSuccessful());
  }

  @Test
  public void failedStartCompletesWithItsStatus() throws Exception {
    Task<?> task = startWithTelephony(false);
    assertFalse(task.isSuccessful());
    // The failure is not thrown; the task completes and holds the `ApiException`, whose status
    // code is read here.
    assertEquals(13, ((ApiException) task.getException()).getStatusCode());
  }
}
