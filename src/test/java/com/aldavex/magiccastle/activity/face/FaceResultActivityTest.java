/*
 * Robolectric tests of the face result screen. Each test writes a synthetic PNG and opens
 * FaceResultActivity through openResultPage with a feature number; the assertions pair 0 with
 * skin, 1 with glamour, 2 with emotion, 3 with age and 4 with smile. The test then polls until the
 * matching result field is filled and checks the views against that parsed result. Analysis
 * requests reach a local HttpServer started by FaceppServer before every test, because mirror
 * points HostFallbackRequest's host map at its port. tearDown stops the server and empties the
 * map, and setUp replaces the ErrorNetworkDialog singleton and builds the BaseActivity that
 * openResultPage launches from.
 */
package com.aldavex.magiccastle.activity.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.BillingManager2;
import app.face.GlamourRatingCallback;
import app.face.landmark.FaceContourBuilder;
import app.net.fallback.HostFallbackRequest;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.vo.AgeResultVo;
import com.aldavex.magiccastle.vo.EmotionVo;
import com.aldavex.magiccastle.vo.GlamourRatingVo;
import com.aldavex.magiccastle.vo.KeyImportVo;
import com.aldavex.magiccastle.vo.SkinAnalyzerVo;
import com.aldavex.magiccastle.vo.SmileResultVo;
import com.aldavex.magiccastle.widget.MySeekBar;
import com.github.ring.CircleProgress;
import com.google.gson.Gson;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;

import facepp.FaceppServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives bitmaps real pixels, which assertOverlay reads back one by one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceResultActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server on a fresh port.
     */
    HttpServer server;
    BaseActivity scanning;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the bound address
        // and handed to mirror.
        server = FaceppServer.start(0);
        mirror(server.getAddress().getPort());
        // The failure test polls isAdded on this singleton, so every test starts with a new
        // instance that no screen has added.
        ErrorNetworkDialog.sInstance = new ErrorNetworkDialog();
        // the screen in front that opens the result, as the scanning screen does
        scanning = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Without this reset, later tests in the same process would still route requests to the
        // port of a stopped server.
        HostFallbackRequest.hostMap = new JSONObject();
    }

    static void mirror(int port) throws Exception {
        HostFallbackRequest.hostMap = new JSONObject().put("https://", new JSONArray().put("http://127.0.0.1:" + port + "/"));
        // Cleared together with the map, so that no index kept for the previous list applies to
        // the new one-entry list.
        HostFallbackRequest.hostIndexes.clear();
    }

    /** A face drawn on grey (skin oval, fringe on one side, dark eyes, red mouth), or a blank grey image. */
    static File photo(boolean face) throws Exception {
        BufferedImage image = new BufferedImage(160, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillRect(0, 0, 160, 200);
        // With face false only the grey fill is written, and the no-face test relies on that blank
        // image.
        if (face) {
            g.setColor(new java.awt.Color(230, 180, 150));
            g.fillOval(40, 40, 80, 120);
            g.setColor(java.awt.Color.DARK_GRAY);
            g.fillRect(40, 40, 36, 30);
            g.fillOval(55, 80, 14, 8);
            g.fillOval(91, 80, 14, 8);
            g.setColor(new java.awt.Color(190, 60, 60));
            g.fillOval(62, 125, 36, 12);
        }
        // The file is removed when the JVM exits; only its path is passed on to the screens.
        File file = File.createTempFile("face", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Polls for up to 500 rounds, about five seconds, idling the main looper each time so
     * callbacks posted from background threads can run. The final assertTrue turns a timeout into
     * a test failure.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    /** Opens the result screen through openResultPage, as the scanning screen does. */
    FaceResultActivity open(File photo, int feature) {
        // openResultPage takes only a path and a feature number. The intent it fires is taken from
        // the scanning activity's record of started activities, and then it is used to build the
        // result screen.
        FaceResultActivity.openResultPage(photo.getPath(), feature);
        Intent intent = shadowOf(scanning).getNextStartedActivity();
        return Robolectric.buildActivity(FaceResultActivity.class, intent).setup().get();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void skinAnalyzerShowsTheFourGaugesAndTheirMeanOnTheScoreBar() throws Exception {
        // Feature 0 is the skin analyzer, as the header check below confirms.
        FaceResultActivity activity = open(photo(true), 0);
        await(() -> activity.skinAnalyzerResult != null);
        assertEquals("Skin Analyzer", text(activity.tv_skin_analyzer));
        assertEquals(View.VISIBLE, activity.cl_skin_analyzer_result_container.getVisibility());
        SkinAnalyzerVo.FacesBean.AttributesBean.SkinstatusBean skin =
                activity.skinAnalyzerResult.getFaces().get(0).getAttributes().getSkinstatus();
        // The values stay in stain, acne, health, dark circle order, so index i lines up with the
        // i-th label and the i-th ring.
        double[] values = {skin.getStain(), skin.getAcne(), skin.getHealth(), skin.getDark_circle()};
        TextView[] labels = {activity.tv_face_dream_skin_analyzer_first_icon, activity.tv_face_dream_skin_analyzer_second_icon,
                activity.tv_face_dream_skin_analyzer_three_icon, activity.tv_face_dream_skin_analyzer_fourth_icon};
        CircleProgress[] rings = {activity.cp_weight_process_first, activity.cp_weight_process_second,
                activity.cp_weight_process_three, activity.cp_weight_process_fourth};
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(Math.round(values[i])), text(labels[i]));
            // The ring must hold exactly the rounded value (delta 0), for example 37.6 shows as 38
            // on both the label and the ring.
            assertEquals(Math.round(values[i]), rings[i].value, 0);
        }
        // A non-zero health value keeps the mean check below from passing on an all-zero result.
        assertTrue(skin.getHealth() > 0);

        // Moves the main looper clock three seconds ahead so delayed work that fills the score bar
        // has run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // For example, values of 40, 20, 80 and 60 give 200 / 4 = 50 on both the bar and its text.
        long mean = Math.round((values[0] + values[1] + values[2] + values[3]) / 4);
        assertEquals(mean, activity.mProgressBar.getProgress());
        assertEquals(String.valueOf(mean), text(activity.tv_progress_percents));
    }

    @Test
    public void glamourRatingShowsTheHigherScoreAndItsStars() throws Exception {
        FaceResultActivity activity = open(photo(true), 1);
        await(() -> activity.glamourResult != null);
        assertEquals(View.VISIBLE, activity.cl_charming_score_result_container.getVisibility());
        GlamourRatingVo.FacesBean.AttributesBean.BeautyBean beauty =
                activity.glamourResult.getFaces().get(0).getAttributes().getBeauty();
        // The shown score is the higher of the female and male scores, rounded. For example, 72.4
        // and 68.1 give 72.
        long score = Math.round(Math.max(beauty.getFemale_score(), beauty.getMale_score()));
        assertEquals(String.valueOf(score), text(activity.tv_glamour_rating_value));
        // score / 10 is integer division done before the float divide. So 72 gives (7 + 1) / 2 = 4
        // stars and 85 gives (8 + 1) / 2 = 4.5.
        assertEquals((score / 10 + 1) / 2f, activity.rc_rate.getRating(), 0);

        // the top band takes a full score too
        new GlamourRatingCallback(activity).onSuccess(null,
                "{\"faces\":[{\"attributes\":{\"beauty\":{\"female_score\":99.7,\"male_score\":98.0}}}]}");
        assertEquals("100", text(activity.tv_glamour_rating_value));
        assertEquals(5, activity.rc_rate.getRating(), 0);
    }

    @Test
    public void emotionAnalyzerShowsSevenBarsWithTheirValues() throws Exception {
        // Feature 2 is the emotion analyzer.
        FaceResultActivity activity = open(photo(true), 2);
        await(() -> activity.emotionResult != null);
        assertEquals(View.VISIBLE, activity.cl_emotion_analyzer_result_container.getVisibility());
        EmotionVo.FacesBean.AttributesBean.EmotionBean emotion =
                activity.emotionResult.getFaces().get(0).getAttributes().getEmotion();
        double[] values = {emotion.getAnger(), emotion.getDisgust(), emotion.getHappiness(), emotion.getFear(),
                emotion.getNeutral(), emotion.getSadness(), emotion.getSurprise()};
        // Bars and labels keep the same order as values: anger, disgust, happiness, fear, neutral,
        // sadness, surprise.
        MySeekBar[] bars = {activity.seekBar_anger, activity.seekBar_disgust, activity.seekBatv_happiness,
                activity.seekBar_disgust_fear, activity.seekBar_disgust_neutral, activity.seekBar_disgust_sadness,
                activity.seekBar_disgust_surprise};
        TextView[] labels = {activity.tv_anger_value, activity.tv_disgust_value, activity.seekBatv_happiness_value,
                activity.seekBatv_fear_value, activity.seekBatv_neutral_value, activity.seekBatv_sadness_value,
                activity.seekBatv_surprise_value};
        double sum = 0;
        for (int i = 0; i < 7; i++) {
            assertEquals(Math.round(values[i]), bars[i].getProgress());
            assertEquals(String.valueOf(Math.round(values[i])), text(labels[i]));
            // Each bar is disabled, so it only displays its value.
            assertFalse(bars[i].isEnabled());
            sum += values[i];
        }
        // The seven emotion values are percentages, and their sum must be 100 within 0.1.
        assertEquals(100, sum, 0.1);
    }

    @Test
    public void photoShowsTheLandmarkOverlayAndTheAgeOrSmilePanel() throws Exception {
        FaceResultActivity age = open(photo(true), 3);
        // The overlay check needs the landmark data in faceInfo as well as the age result, so the
        // test waits for both.
        await(() -> age.ageResult != null && age.faceInfo != null);
        // The header view shared with the skin analyzer reads "Age Camera" for feature 3.
        assertEquals("Age Camera", text(age.tv_skin_analyzer));
        assertEquals(View.VISIBLE, age.cl_age_camera_analyzer_result_container.getVisibility());
        assertEquals(String.valueOf(age.ageResult.getFaces().get(0).getAttributes().getAge().getValue()), text(age.tv_age_result));
        assertOverlay(age.resultImage, age.faceInfo);
        // drawing again draws this face alone
        int contours = FaceContourBuilder.contours.size();
        age.drawFaceContours(null);
        assertEquals(contours, FaceContourBuilder.contours.size());

        FaceResultActivity smile = open(photo(true), 4);
        await(() -> smile.smileResult != null);
        assertEquals(View.VISIBLE, smile.cl_smile_grading_analyzer_result_container.getVisibility());
        // The smile value is rounded before it is shown, while the age above is printed as stored.
        assertEquals(String.valueOf(Math.round(smile.smileResult.getFaces().get(0).getAttributes().getSmile().getValue())),
                text(smile.tv_smile_result));
    }

    /** The contours run through the landmark points of the photo shown; the rest is the photo. */
    static void assertOverlay(ImageView view, KeyImportVo faceInfo) {
        // The landmark coordinates are used directly as pixel positions in the shown bitmap, so it
        // must keep the photo's own 160x200 grid.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        KeyImportVo.LandmarkBean landmark = faceInfo.getFace().getLandmark();
        for (KeyImportVo.PointBean point : new KeyImportVo.PointBean[] {landmark.getFace().getFace_hairline_72(),
                landmark.getNose().getNose_left_31(), landmark.getMouth().getUpper_lip_10(), landmark.getRight_eye().getRight_eye_0()}) {
            int pixel = shown.getPixel(point.getX(), point.getY());
            assertEquals(255, Color.alpha(pixel));
            // Each of the four checked points, hairline, nose, upper lip and right eye, must be
            // opaque and have blue exceed red by more than 50.
            assertTrue(Color.blue(pixel) > Color.red(pixel) + 50);
        }
        // The corner (5, 5) must keep the untouched grey background (128, 128, 128), and (80, 110)
        // inside the oval the skin colour, so nothing is drawn beyond the contours.
        assertEquals(Color.rgb(128, 128, 128), shown.getPixel(5, 5));
        assertEquals(Color.rgb(230, 180, 150), shown.getPixel(80, 110));
    }

    @Test
    public void photoWithoutAFaceAsksToRephotograph() throws Exception {
        // A blank photo with feature 3 must lead to two toasts, the latest asking to rephotograph,
        // and then the screen finishes.
        FaceResultActivity activity = open(photo(false), 3);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("In order to detect your face please rephotograph", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAnalysisOpensTheErrorDialogThatSubscribesOrRetries() throws Exception {
        // Binds a loopback port and closes it at once, so connections to that port are refused and
        // the analysis request fails.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        mirror(closed.getLocalPort());
        FaceResultActivity activity = open(photo(true), 3);
        await(() -> ErrorNetworkDialog.sInstance.isAdded());
        View subscribe = ErrorNetworkDialog.sInstance.getDialog().findViewById(R.id.rb_face_dream_start_subscribe_bg_selector);

        // With no purchase on record, the subscribe button opens SubscribeActivity.
        subscribe.performClick();
        assertEquals("com.aldavex.magiccastle.activity.subscribe.SubscribeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // BillingManager2.getInstance is called first so that BillingManager.instance is non-null
        // before the purchase map is filled.
        BillingManager2.getInstance();
        // A "subs" purchase is put on record and the server route is restored. The same button
        // then retries the analysis instead, so ageResult arrives and the dialog is dismissed.
        BillingManager.instance.purchasesByType.put("subs", Collections.singletonList(new Purchase("{}", "")));
        mirror(server.getAddress().getPort());
        subscribe.performClick();
        await(() -> activity.ageResult != null);
        assertFalse(ErrorNetworkDialog.sInstance.isAdded());
        // Cleared so this purchase does not carry over to later tests, which share the static
        // instance.
        BillingManager.instance.purchasesByType.clear();
    }

    @Test
    public void analysisResultsWithAFaceSerialize() throws Exception {
        // Each attribute bean is an empty object. Gson builds every nested bean, and writeObject
        // throws NotSerializableException if any class in the graph is not Serializable.
        String json = "{\"faces\":[{\"attributes\":{\"skinstatus\":{},\"beauty\":{},\"smile\":{},\"age\":{}},\"face_rectangle\":{}}]}";
        for (Class<?> type : new Class<?>[] {SkinAnalyzerVo.class, GlamourRatingVo.class, SmileResultVo.class, AgeResultVo.class}) {
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Gson().fromJson(json, type));
        }
    }

    @Test
    public void homeIconOpensTheFeaturesPage() throws Exception {
        FaceResultActivity activity = open(photo(true), 3);
        // Feature 3 is enough here; the test checks only the navigation started by the home icon.
        activity.findViewById(R.id.img_face_dream_skin_analyzer_result_home_icon).performClick();
        // lets the debounced clicks through again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.aldavex.magiccastle.activity.features.FeaturesPageActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timeMachineScreenDrawsTheOverlayForTheImageItIsGiven() throws Exception {
        // This screen takes its image path from the "IMG" extra directly, not through
        // openResultPage, and gets the same overlay check on its own image view.
        TimeMachineResultActivity activity = Robolectric.buildActivity(TimeMachineResultActivity.class,
                new Intent().putExtra("IMG", photo(true).getPath())).setup().get();
        await(() -> activity.landmarkResult != null);
        assertOverlay(activity.imageView, activity.landmarkResult);
    }
}
