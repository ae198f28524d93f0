package app.net.fallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;
import com.sun.net.httpserver.HttpServer;

import facepp.FaceppServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HostFallbackRequestTest {

    HttpServer server;
    String standIn;
    FragmentActivity activity;
    File photo;
    final List<String> events = new ArrayList<>();
    Object data;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Port 0 lets the system pick a free port; standIn is that address with a trailing slash,
        // the form mirrors() expects.
        server = FaceppServer.start(0);
        standIn = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Cleared, so a mirror index chosen in an earlier test does not pick the starting host
        // here.
        HostFallbackRequest.hostIndexes.clear();
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 80 * 60; i++) {
            // Fills all 80 × 60 pixels with colours masked to 24 bits, so the uploaded PNG is not
            // blank.
            image.setRGB(i % 80, i / 80, i * 2654435 & 0xffffff);
        }
        photo = File.createTempFile("face", ".png");
        photo.deleteOnExit();
        ImageIO.write(image, "png", photo);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The static map is reset, so later tests see no mirrors unless they set them.
        HostFallbackRequest.hostMap = new JSONObject();
    }

    void mirrors(String... hosts) throws Exception {
        HostFallbackRequest.hostMap = new JSONObject().put("https://", new JSONArray(Arrays.asList(hosts)));
    }

    /** Sends the way the face screens do, and runs the main looper until the request has ended. */
    RequestTask send(String path, boolean withPhoto, boolean waitForEnd) throws Exception {
        HostFallbackRequest.HostFallbackFactory factory = new HostFallbackRequest.HostFallbackFactory();
        RequestTask task = factory.request;
        task.url = "https://api-cn.faceplusplus.com" + path;
        task.mParams.params.put("api_key", "YOUR_API_KEY");
        if (withPhoto) {
            task.mParams.putFile("image_file", photo);
        }
        task.mParams.params.put("return_landmark", "all");
        task.callback = new HttpCallback() {
            @Override
            public void onStart() {
                // Runs pending fragment transactions, so a loading dialog added by the request
                // exists before the check; "loading" means it was showing at start, "start" that
                // it was not.
                activity.getSupportFragmentManager().executePendingTransactions();
                events.add(loadingDialog() != null && loadingDialog().getDialog().isShowing() ? "loading" : "start");
            }

            @Override
            public void onUploadProgress() {
                // Upload progress can fire many times; it is recorded once, so the sequences
                // compared stay fixed.
                if (!events.contains("upload")) {
                    events.add("upload");
                }
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onFinish() {
                events.add("end");
            }

            @Override
            public void onSuccess(RequestTask request, Object response) {
                events.add("success");
                data = response;
            }

            @Override
            public void onError(RequestTask request, HttpErrorException error, Object response) {
                events.add("error " + error.getErrorCode() + " " + error.getMessage());
            }
        };
        task.execute();
        // The cancel test stops waiting at "loading", while the call is still open, so it can
        // cancel it.
        await(waitForEnd ? "end" : "loading");
        return task;
    }

    void await(String event) throws Exception {
        // At most 1000 rounds of 10 ms, about 10 s, before giving up without an error.
        for (int i = 0; i < 1000 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    ProgressDialog loadingDialog() {
        // Takes the first fragment as the loading dialog, and null when there are none.
        return activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                : (ProgressDialog) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void facePhotoIsUploadedToTheMirrorAndItsAnswerArrives() throws Exception {
        mirrors(standIn);
        send("/facepp/v1/face/thousandlandmark", true, true);

        assertEquals(Arrays.asList("loading", "upload", "success", "end"), events);
        JSONObject landmark = ((JSONObject) data).getJSONObject("face").getJSONObject("landmark");
        assertTrue(landmark.getJSONObject("face").has("face_hairline_144"));
        assertTrue(landmark.getJSONObject("mouth").has("lower_lip_63"));
        // The dialog is gone once the request has ended.
        assertEquals(null, loadingDialog());
    }

    @Test
    public void errorsReachOnErrorWithTheNetworkToast() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Binding and then closing leaves a loopback port where a connection is refused.
        closed.close();
        mirrors(standIn);
        send("/facepp/v3/unknown", true, true);
        send("/facepp/v3/detect", false, true);
        mirrors("http://127.0.0.1:" + closed.getLocalPort() + "/");
        send("/facepp/v3/detect", true, true);

        List<String> errors = new ArrayList<>();
        for (String event : events) {
            if (event.startsWith("error")) {
                errors.add(event);
            }
        }
        assertEquals("error 404 Not Found", errors.get(0));
        // Without the photo the error has no numeric code; the message is the server's own text.
        assertEquals("error null MISSING_ARGUMENTS: image_file", errors.get(1));
        // A refused connection gives code -104, and the toast shows the no-network text.
        assertTrue(errors.get(2).startsWith("error -104 "));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tips);
        assertEquals(activity.getString(R.string.network_not_network), toast.getText().toString());
    }

    @Test
    public void cancellingTheLoadingDialogCancelsTheCall() throws Exception {
        // Bound with a backlog of 1 but never accepting, so the request hangs until it is
        // cancelled.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        mirrors("http://127.0.0.1:" + silent.getLocalPort() + "/");
        RequestTask task = send("/facepp/v3/detect", true, false);

        loadingDialog().getDialog().cancel();
        await("cancel");
        silent.close();
        // Whether upload progress fires before the cancel depends on timing, so it is left out of
        // the comparison.
        events.remove("upload");
        assertEquals(Arrays.asList("loading", "cancel"), events);
        assertTrue(task.call.isCanceled());
        assertEquals(null, loadingDialog());
    }

    @Test
    public void getQueryKeepsEachValueWhole() throws Exception {
        mirrors(standIn);
        // Method 0 puts the parameters into the URL query, as the assertion below reads them.
        RequestTask task = new HostFallbackRequest.HostFallbackFactory().request.setMethod(0);
        task.url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
        // Comma, spaces, "&", "=", "#" and a non-ASCII letter would each split or cut the query
        // unless the value were encoded.
        task.mParams.params.put("return_attributes", "age,smile & beauty=#1 é");
        task.execute();
        // queryParameter decodes the built request's URL, so a match shows the value was encoded
        // once and whole.
        assertEquals("age,smile & beauty=#1 é", task.call.request().url().queryParameter("return_attributes"));
    }

    @Test
    public void refusedMirrorMovesOnToTheNext() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        // The first mirror refuses connections and the second answers.
        mirrors("http://127.0.0.1:" + closed.getLocalPort() + "/", standIn);
        send("/facepp/v3/detect", true, true);

        assertEquals(Arrays.asList("loading", "upload", "success", "end"), events);
        assertEquals(1, (int) HostFallbackRequest.hostIndexes.get("https://"));
    }
}
