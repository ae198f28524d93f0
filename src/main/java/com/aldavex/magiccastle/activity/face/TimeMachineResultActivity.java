/*
 * Shows a face photo with facial feature outlines drawn over it. initData loads OpenCV and reads
 * the gender and image path from the intent. It makes sure a template image for the locale and
 * gender is in the app's files directory, then uploads the photo to a remote thousand-landmark
 * endpoint. On success, onLandmarkResult parses the JSON into landmarkResult and decodes the
 * photo. convertToNormal turns the photo into an OpenCV matrix kept in processedMat, and
 * drawFaceContours traces the landmark contours onto a copy of it and displays that copy. The
 * three steps share state through fields and must run in that order.
 */
package com.aldavex.magiccastle.activity.face;

import support.util.StorageUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.face.landmark.FaceContourBuilder;
import app.net.fallback.HostFallbackRequest;
import app.net.progress.BaseRequest;
import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.foundation.widget.StatusBarConstraintLayout;
import com.aldavex.magiccastle.vo.KeyImportVo;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class TimeMachineResultActivity extends BaseActivity {
    public ImageView imageView;

    /**
     * sourceBitmap is the decoded upload; resultBitmap is the converted copy shown before the
     * contours are drawn.
     */
    public Bitmap sourceBitmap,resultBitmap;
    public Mat processedMat;
    public String imagePath;
    public KeyImportVo landmarkResult;
    public int gender;
    /**
     * Template file names keyed by gender value, 1 for man and 2 for woman, the same values the
     * gender extra uses.
     */
    public HashMap<Integer, List<String>> templateNames = new HashMap<>();
    /**
     * The fourth channel is 255, so the contour lines are drawn fully opaque.
     */
    public Scalar lineColor = new Scalar(0,0,255,255);

    @Override
    public void initData(Bundle savedInstanceState) {

        setContentView(R.layout.face_dream_activity_time_machine_result);
        StatusBarConstraintLayout.applyStatusBar(this, false);

        if (OpenCVLoader.initDebug()) {
            Toast.makeText(this, "OpenCV loaded successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Could not load openCV", Toast.LENGTH_SHORT).show();
        }

        List<String> manTemplates = new ArrayList<>();
        manTemplates.add("time_machine_template_man_default.jpg");

        List<String> womanTemplates = new ArrayList<>();
        womanTemplates.add("time_machine_template_woman_default.jpg");

        templateNames.put(1, manTemplates);
        templateNames.put(2, womanTemplates);

        imageView = findViewById(R.id.activity_time_machine_result_image);

        // Gender defaults to 1 when the extra is absent, and any value other than 1 picks the
        // woman template below.
        gender = getIntent().getIntExtra("gender", 1);
        imagePath= getIntent().getStringExtra("IMG");
        String templateName = "time_machine_template_";
        templateName += gender == 1 ? "man" : "woman";
        // Example: gender 2 on a device whose country is IN gives
        // time_machine_template_woman_IN.jpg, and anywhere else gives
        // time_machine_template_woman_default.jpg.
        if (TextUtils.equals(Locale.getDefault().getCountry(), "IN")) {
            templateName += "_IN.jpg";
        } else {
            templateName += "_default.jpg";
        }
        File mTemplateFile;

        // copy the template into the files dir if it is missing
        if (!new File(getFilesDir().getAbsolutePath() + "/" + templateName).exists()) {
            StorageUtil.copyAsset(templateName, getFilesDir().getAbsolutePath() + "/" + templateName);
            mTemplateFile = new File(getFilesDir().getAbsolutePath() + "/" + templateName);
        }else mTemplateFile = new File(getFilesDir().getAbsolutePath() + "/" + templateName);


        BaseRequest.RequestHolder<HostFallbackRequest> builder = new HostFallbackRequest.HostFallbackFactory();
        builder.request.setMethod(1);
        builder.request.url = "https://api-cn.faceplusplus.com/facepp/v1/face/thousandlandmark";
        builder.request.mParams.params.put("api_key", "YOUR_API_KEY");
        builder.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
        // The photo named by the IMG extra is sent as the image_file part, and the same path is
        // decoded again after the response.
        File mUploadFile = new File(imagePath);
        builder.request.mParams.putFile("image_file", mUploadFile);

        // With return_landmark set to all, the response carries the full landmark set that the
        // contour builders read from landmarkResult.
        builder.request.mParams.params.put("return_landmark", "all");
        builder.request.callback = new HttpCallback(){
            @Override
            public void onSuccess(RequestTask req, Object args) {
                //request result
                // Parsing and drawing happen only on success.
                onLandmarkResult(args);
            }

            @Override
            public void onError(RequestTask req, HttpErrorException e, Object args) {
                //request error
            }

        };
        builder.request.execute();

    }
    /**
     * landmarkResult has to be set before convertToNormal runs, because drawFaceContours reads it.
     */
    public final void onLandmarkResult(Object args) {
        // args is turned into text with toString before Gson parses it, so a null args throws
        // here.
        landmarkResult = new Gson().fromJson(args.toString(), KeyImportVo.class);
        sourceBitmap = BitmapFactory.decodeFile(imagePath);
        convertToNormal(null);
    }

    public void convertToNormal(View v){
        Mat rgbMat = new Mat();
        processedMat = new Mat();

        // The bitmap has the same width and height as the source because matToBitmap needs the
        // matrix and bitmap sizes to match.
        resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);

        Utils.bitmapToMat(sourceBitmap ,rgbMat);//convert original bitmap to Mat
        // processedMat is kept on the activity because drawFaceContours starts from it.
        Imgproc.cvtColor(rgbMat, processedMat, Imgproc.COLOR_BGR2BGRA);
        Utils.matToBitmap(processedMat, resultBitmap); //convert mat to bitmap
        imageView.setImageBitmap(resultBitmap);

        // If drawing throws an IOException, it is printed and the view keeps showing resultBitmap
        // without outlines.
        try {
            drawFaceContours(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void drawFaceContours(View v) throws IOException {

        // Drawing on a clone leaves processedMat unmarked, so calling this again starts from the
        // plain image instead of stacking lines.
        Mat filterMat = processedMat.clone();

        // The builder's contour list is static, so it is cleared first to keep contours from an
        // earlier call from carrying over.
        FaceContourBuilder.contours.clear();
        FaceContourBuilder.rightEyeContours(landmarkResult);
        FaceContourBuilder.buildLeftEyebrowContour(landmarkResult);
        FaceContourBuilder.buildRightEyebrowContour(landmarkResult);
        FaceContourBuilder.buildLeftEyeContour(landmarkResult);

        FaceContourBuilder.buildLeftEyelidContour(landmarkResult);
        FaceContourBuilder.buildRightEyelidContour(landmarkResult);
        FaceContourBuilder.buildLeftNoseContour(landmarkResult);
        FaceContourBuilder.buildRightNoseContour(landmarkResult);

        FaceContourBuilder.buildUpperLipContour(landmarkResult);
        FaceContourBuilder.buildLowerLipContour(landmarkResult);

        List<MatOfPoint> contours = FaceContourBuilder.buildFaceContours(landmarkResult);

        // With isClosed false, each contour is drawn as an open polyline, one pixel thick with
        // anti-aliased edges. A shift of 0 means the points are whole pixel coordinates.
        Imgproc.polylines(filterMat,contours,false, lineColor,1, Imgproc.LINE_AA, 0);
        // Sized from the clone's own width and height, as matToBitmap requires.
        Bitmap drawContourBitmap = Bitmap.createBitmap(filterMat.width(), filterMat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(filterMat, drawContourBitmap);
        imageView.setImageBitmap(drawContourBitmap);
        // The clone's native memory is released once its pixels are copied into the bitmap, while
        // processedMat is kept for later redraws.
        filterMat.release();
    }

}
