/*
 * Shows a photo with face landmark contours drawn over it, and sends one face attribute analysis
 * for the same image. initData reads the image path and a feature number from the launching intent
 * and makes sure a template image exists in app storage. It then sends a landmark request,
 * followed by the analysis request that requestAnalysis picks. A successful landmark reply passes
 * through dispatchResult and parseResult into faceInfo and sourceBitmap; convertToNormal builds
 * the shared Mat, and drawFaceContours paints the contours onto a copy of it. If the reply lacks a
 * face rectangle or landmarks, a toast is shown and the activity finishes. Analysis replies go to
 * callback objects that are handed this activity.
 */
package com.aldavex.magiccastle.activity.face;

import support.util.StorageUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.face.AgeResultCallback;
import app.face.EmotionResultCallback;
import app.face.GlamourRatingCallback;
import app.face.SkinAnalyzerCallback;
import app.face.SmileResultCallback;
import app.face.landmark.FaceContourBuilder;
import app.activity.ActivityTracker;
import app.net.fallback.HostFallbackRequest;
import app.net.progress.BaseRequest;
import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;

import butterknife.OnClick;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.app.AppApplication;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.foundation.widget.StatusBarConstraintLayout;
import com.aldavex.magiccastle.vo.AgeResultVo;
import com.aldavex.magiccastle.vo.EmotionVo;
import com.aldavex.magiccastle.vo.GlamourRatingVo;
import com.aldavex.magiccastle.vo.KeyImportVo;
import com.aldavex.magiccastle.vo.SkinAnalyzerVo;
import com.aldavex.magiccastle.vo.SmileResultVo;
import com.aldavex.magiccastle.widget.MySeekBar;
import com.github.ring.CircleProgress;

import app.text.PathUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class FaceResultActivity extends BaseActivity {

    public ImageView resultImage;
    /**
     * Filled in initData under keys 1 and 2, each with a single default template file name;
     * getTemplatePath builds its own name and does not read this map.
     */
    public HashMap<Integer, List<String>> templateMap = new HashMap<>();
    /**
     * Holds the "Face_Dream" intent extra, not a separate gender value: 1 selects the man
     * template, and 0 to 4 select which analysis requestAnalysis sends.
     */
    public int gender;
    public Bitmap sourceBitmap;
    public Bitmap normalBitmap;
    public String imagePath;
    /**
     * Four-channel copy of the photo set by convertToNormal; drawFaceContours clones it, so
     * convertToNormal must run first, and the original stays free of drawn lines.
     */
    public Mat matrix;
    /**
     * Parsed landmark reply set by parseResult; validateFace and every contour builder read it, so
     * it must be set before drawing.
     */
    public KeyImportVo faceInfo;
    public SmileResultVo smileResult;
    public AgeResultVo ageResult;
    public EmotionVo emotionResult;
    public GlamourRatingVo glamourResult;
    public SkinAnalyzerVo skinAnalyzerResult;

    /**
     * Static entry used by the landmark callback in initData to pass the raw reply to parseResult
     * on the given activity.
     */
    public static void dispatchResult(FaceResultActivity activity, Object result) {
        activity.parseResult(result);
    }

    /**
     * bitmapToMat produces a four-channel Mat. The BGR to BGRA step keeps four channels and stores
     * the result in matrix, which the contour drawing then clones. normalBitmap uses RGB_565, so
     * this first image has no alpha; the contour image replaces it once drawing succeeds.
     */
    public void convertToNormal(View view) {
        Mat sourceMat = new Mat();
        matrix = new Mat();
        normalBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
        Utils.bitmapToMat(sourceBitmap, sourceMat);
        Imgproc.cvtColor(sourceMat, matrix, Imgproc.COLOR_BGR2BGRA);
        Utils.matToBitmap(matrix, normalBitmap);
        resultImage.setImageBitmap(normalBitmap);
        // 绘制人脸轮廓
        try {
            // drawFaceContours declares IOException; here it is only printed, and the plain
            // converted photo stays on screen.
            drawFaceContours(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 在图片上绘制人脸轮廓
    public void drawFaceContours(View view) throws IOException {
        ImageView imgView = resultImage;
        // Drawing goes onto a clone so matrix keeps the unmarked pixels; the clone is released
        // after its pixels are copied into the new bitmap.
        Mat cloneMat = matrix.clone();
        // True means the face data was missing and the activity is already finishing, so no
        // contours are built or shown.
        if (validateFace(0, null)) return;
        // These builder calls are made one after another before buildFaceContours collects the
        // full list; the shared list is cleared first, so it holds only this face.
        FaceContourBuilder.contours.clear();
        FaceContourBuilder.rightEyeContours(faceInfo);
        FaceContourBuilder.buildLeftEyebrowContour(faceInfo);
        FaceContourBuilder.buildRightEyebrowContour(faceInfo);
        FaceContourBuilder.buildLeftEyeContour(faceInfo);
        FaceContourBuilder.buildLeftEyelidContour(faceInfo);
        FaceContourBuilder.buildRightEyelidContour(faceInfo);
        FaceContourBuilder.buildLeftNoseContour(faceInfo);
        FaceContourBuilder.buildRightNoseContour(faceInfo);
        FaceContourBuilder.buildUpperLipContour(faceInfo);
        FaceContourBuilder.buildLowerLipContour(faceInfo);
        // The returned list is drawn just below as open polylines (the false flag), one pixel
        // wide, anti-aliased, in lineColor, whose fourth value 255 makes the line fully opaque.
        List<MatOfPoint> allFaceContours = FaceContourBuilder.buildFaceContours(faceInfo);

        // 画人脸轮廓
        Imgproc.polylines(cloneMat, allFaceContours, false, lineColor, 1, Imgproc.LINE_AA, 0);

        // The output bitmap takes the clone's width and height; ARGB_8888 keeps the four channels
        // that matToBitmap copies from the Mat.
        Bitmap bitmap = Bitmap.createBitmap(cloneMat.width(), cloneMat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(cloneMat, bitmap);
        imgView.setImageBitmap(bitmap);
        // Only the clone is released; matrix stays alive, so a later call can redraw from the same
        // unmarked pixels.
        cloneMat.release();
    }

    /**
     * ButterKnife connects this handler to clicks on the home icon.
     */
    @OnClick(value = {R.id.img_face_dream_skin_analyzer_result_home_icon})
    public void onViewClicked(View view) {
        // The id check matches the one annotated id, so each click that reaches here opens the
        // features page by its path string with no intent data.
        if (view.getId()==R.id.img_face_dream_skin_analyzer_result_home_icon){
            ActivityTracker.getInstance().launch(".activity.features.FeaturesPage",null,-1);

        }

    }

    /**
     * Builds the template file name from the gender field and the default locale's country, copies
     * that asset into the app files directory if it is not already there, and returns its absolute
     * path either way. For example, gender 1 with country "IN" joins the "man" prefix with
     * "_IN.jpg", while gender 3 in any other country joins the "woman" prefix with "_default.jpg".
     * Every value but 1 counts as woman.
     */
    public final String getTemplatePath() {
        int gender = this.gender;
        String templatePrefix = PathUtil.join("time_machine_template_", gender == 1 ? "man" : "woman");
        String templatePath = TextUtils.equals(Locale.getDefault().getCountry(), "IN") ? PathUtil.join(templatePrefix, "_IN.jpg") : PathUtil.join(templatePrefix, "_default.jpg");
        String filePath = getFilesDir().getAbsolutePath() + "/" + templatePath;
        File fi = new File(filePath);
        // An existing file is reused as is; the asset is copied only when the file is absent.
        if (fi.exists()) {
            return getFilesDir().getAbsolutePath() + "/" + templatePath;
        }
        StorageUtil.copyAsset(templatePath,
                getFilesDir().getAbsolutePath() + "/" + templatePath);
        return getFilesDir().getAbsolutePath() + "/" + templatePath;
    }




    /**
     * 人脸轮廓线颜色
     */
    public Scalar lineColor = new Scalar(0, 0, 255, 255);



    // 皮肤状况分析
    public TextView tv_face_dream_skin_analyzer_first_icon;
    public TextView tv_face_dream_skin_analyzer_second_icon;
    public TextView tv_face_dream_skin_analyzer_three_icon;
    public TextView tv_face_dream_skin_analyzer_fourth_icon;

    // 年龄
    public TextView tv_age_result;

    
    /**
     * Starts the result screen by its path string. The same faceType goes under both "gender" and
     * "Face_Dream", but initData reads only "Face_Dream", so that value decides both the template
     * and the analysis; for example, 3 gives the woman template and the age request.
     */
    public static void openResultPage(String imagePath, int faceType) {
        Intent data = new Intent();
        data.putExtra("IMG", imagePath);
        data.putExtra("gender", faceType);
        data.putExtra("Face_Dream", faceType);
        ActivityTracker.getInstance().launch(".activity.face.FaceResult", data, -1);

    }

    // 表情笑容分析
    public TextView tv_smile_result;
    /**
     * Each emotion has a value text and a bar; in the emotion case requestAnalysis disables every
     * bar, so users cannot drag them.
     */
    public TextView tv_disgust_value;
    public MySeekBar seekBar_disgust;
    public TextView tv_anger_value;
    public MySeekBar seekBar_anger;
    public TextView seekBatv_happiness_value;
    public MySeekBar seekBatv_happiness;
    public TextView seekBatv_fear_value;
    public MySeekBar seekBar_disgust_fear;
    public TextView seekBatv_neutral_value;
    public MySeekBar seekBar_disgust_neutral;
    public TextView seekBatv_sadness_value;
    public MySeekBar seekBar_disgust_sadness;
    public TextView seekBatv_surprise_value;
    public MySeekBar seekBar_disgust_surprise;

    public TextView tv_skin_analyzer;
    /**
     * This container and the four declared below are result panels; requestAnalysis shows at most
     * one of them, chosen by gender (1 for this one, 0 skin, 2 emotion, 3 age, 4 smile).
     */
    public ConstraintLayout cl_charming_score_result_container;
    public CircleProgress cp_weight_process_fourth;
    public CircleProgress cp_weight_process_three;
    public CircleProgress cp_weight_process_second;
    public CircleProgress cp_weight_process_first;
    public TextView tv_glamour_rating_value;
    public RatingBar rc_rate;
    public ImageView img_face_dream_result_gb_recetagle;
    public ConstraintLayout cl_smile_grading_analyzer_result_container;
    public ConstraintLayout cl_skin_analyzer_result_container;
    public ConstraintLayout cl_age_camera_analyzer_result_container;
    public ConstraintLayout cl_emotion_analyzer_result_container;


    public CountDownTimer countDownTimer;
    public ProgressBar mProgressBar;
    public TextView tv_progress_percents;

    /**
     * Each gradient runs diagonally from (0,0) to (200,200) between two resource colors and clamps
     * beyond that square. All four are built while the activity object is constructed, so
     * AppApplication.instance must already be set by then.
     */
    public LinearGradient topGradient = new LinearGradient(0, 0, 200, 200,
            AppApplication.instance.getResources().getColor(R.color.main_top_oval_over_process),
            AppApplication.instance.getResources().getColor(R.color.main_top_oval_over_end_process), Shader.TileMode.CLAMP);

    public LinearGradient secondGradient = new LinearGradient(0, 0, 200, 200,
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_second_nor),
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_second_sel), Shader.TileMode.CLAMP);

    public LinearGradient thirdGradient = new LinearGradient(0, 0, 200, 200,
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_third_nor),
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_third_sel), Shader.TileMode.CLAMP);

    public LinearGradient fourthGradient = new LinearGradient(0, 0, 200, 200,
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_fourth_nor),
            AppApplication.instance.getResources().getColor(R.color.skin_analyzer_fourth_sel), Shader.TileMode.CLAMP);




    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.face_dream_activity_result);
        StatusBarConstraintLayout.applyStatusBar(FaceResultActivity.this, false);
        // Loads OpenCV's native code before any Mat is created in the landmark callback path.
        org.opencv.android.OpenCVLoader.initDebug();

        // 换脸模板图片 结果列表
        List<String> manTemplate = new ArrayList<>();
        manTemplate.add("time_machine_template_man_default.jpg");
        List<String> womanTemplate = new ArrayList<>();
        womanTemplate.add("time_machine_template_woman_default.jpg");
        // Only keys 1 and 2 get entries; any other gender value has no list here.
        templateMap.put(1, manTemplate);
        templateMap.put(2, womanTemplate);
        resultImage = findViewById(R.id.activity_time_machine_result_image);

        // Defaults to 0 when the extra is absent, which picks skin analysis in requestAnalysis and
        // the woman template.
        gender = getIntent().getIntExtra("Face_Dream", 0);
        imagePath = getIntent().getStringExtra("IMG");
        // Called before any request, so the template file is in app storage whichever branch runs
        // later.
        String templatePath = getTemplatePath();
        new File(templatePath);

        // 关键点接口
        String url = "https://api-cn.faceplusplus.com/facepp/v1/face/thousandlandmark";
        // The factory creates the request; task and factory.request below are the same object, so
        // parameters set through either name land on one request.
        BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
        factory.request.setMethod(1);
        RequestTask task = factory.request;
        task.url = url;
        task.mParams.params.put("api_key", "YOUR_API_KEY");
        factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
        File file = new File(imagePath);
        // The photo at imagePath is attached under "image_file"; "return_landmark" set to "all"
        // asks for the full landmark set that the contour builders read.
        factory.request.mParams.putFile("image_file", file);
        factory.request.mParams.params.put("return_landmark", "all");
        RequestTask landmarkRequest = factory.request;
        // On success the landmark response is parsed and drawn. Errors are not shown, so the screen
        // keeps the plain photo.
        landmarkRequest.callback = new HttpCallback() {
            @Override
            public void onSuccess(RequestTask request, Object response) {
                // The reply arrives as an Object, and parseResult parses it from its toString
                // form.
                dispatchResult(FaceResultActivity.this, response);
            }

            @Override
            public void onError(RequestTask request, HttpErrorException error, Object statusCode) {
            }
        };
        landmarkRequest.execute();

        // The analysis request is sent right after the landmark request is started, using the same
        // photo.
        requestAnalysis();
    }


    /**
     * 发起请求
     * 皮肤状况分析---- skinstatus
     * 颜值评分-------- beauty
     * 表情分析-------- emotion
     * 年龄相机-------- age
     * 笑容分级-------- smiling
     */
    public void requestAnalysis() {

        // The nested checks act as a switch on gender: 0 skin status, 1 beauty, 2 emotion, 3 age,
        // 4 smiling. Any other value sends no request and shows no panel.
        int gender = this.gender;

        if (gender != 0) {
            if (gender != 1) {
                if (gender != 2) {
                    if (gender != 3) {
                        if (gender == 4) {
                            // Every branch sets the heading and shows its panel, then builds a
                            // detect request that differs only in return_attributes and in which
                            // callback, given this activity, receives the reply.
                            tv_skin_analyzer.setText(getString(R.string.smile_grading));
                            cl_smile_grading_analyzer_result_container.setVisibility(View.VISIBLE);
                            String templatePath = getTemplatePath();
                            File file = new File(templatePath);

                            String url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
                            BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
                            factory.request.setMethod(1);
                            RequestTask task = factory.request;
                            task.url = url;
                            task.mParams.params.put("api_key", "YOUR_API_KEY");
                            factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
                            File file2 = new File(imagePath);
                            factory.request.mParams.putFile("image_file", file2);
                            factory.request.mParams.params.put("return_attributes", "smiling");
                            RequestTask request = factory.request;
                            request.callback = new SmileResultCallback(this);
                            request.execute();
                        }

                    } else {
                        tv_skin_analyzer.setText(getString(R.string.age_camera));
                        cl_age_camera_analyzer_result_container.setVisibility(View.VISIBLE);
                        String templatePath = getTemplatePath();
                        File file = new File(templatePath);

                        String url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
                        BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
                        factory.request.setMethod(1);
                        RequestTask task = factory.request;
                        task.url = url;
                        task.mParams.params.put("api_key", "YOUR_API_KEY");
                        factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
                        File file2 = new File(imagePath);
                        factory.request.mParams.putFile("image_file", file2);
                        factory.request.mParams.params.put("return_attributes", "age");
                        RequestTask request = factory.request;
                        request.callback = new AgeResultCallback(this);
                        request.execute();
                    }
                } else {
                    cl_emotion_analyzer_result_container.setVisibility(View.VISIBLE);
                    tv_skin_analyzer.setText(getString(R.string.emotion_analyzer));
                    // All seven emotion bars are disabled so they only display scores and do not
                    // respond to touch.
                    seekBar_anger.setEnabled(false);
                    seekBar_disgust.setEnabled(false);
                    seekBatv_happiness.setEnabled(false);
                    seekBar_disgust_fear.setEnabled(false);
                    seekBar_disgust_neutral.setEnabled(false);
                    seekBar_disgust_sadness.setEnabled(false);
                    seekBar_disgust_surprise.setEnabled(false);
                    String templatePath = getTemplatePath();
                    File file = new File(templatePath);

                    String url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
                    BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
                    factory.request.setMethod(1);
                    RequestTask task = factory.request;
                    task.url = url;
                    task.mParams.params.put("api_key", "YOUR_API_KEY");
                    factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
                    File file2 = new File(imagePath);
                    factory.request.mParams.putFile("image_file", file2);
                    factory.request.mParams.params.put("return_attributes", "emotion");
                    RequestTask request = factory.request;
                    request.callback = new EmotionResultCallback(this);
                    request.execute();

                }

            } else {
                cl_charming_score_result_container.setVisibility(View.VISIBLE);
                tv_skin_analyzer.setText(getString(R.string.glamour_rating));
                // Only the beauty and skin branches replace this background; the emotion, age and
                // smile branches keep the layout's own.
                img_face_dream_result_gb_recetagle.setBackground(ContextCompat.getDrawable(this, R.drawable.face_dream_glamour_rating_bg_recentagle_result));

                String templatePath = getTemplatePath();
                File file = new File(templatePath);
                String url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
                BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
                factory.request.setMethod(1);
                RequestTask task = factory.request;
                task.url = url;
                task.mParams.params.put("api_key", "YOUR_API_KEY");
                factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
                File file2 = new File(imagePath);
                factory.request.mParams.putFile("image_file", file2);
                factory.request.mParams.params.put("return_attributes", "beauty");
                RequestTask request = factory.request;
                request.callback = new GlamourRatingCallback(this);
                request.execute();
            }
        } else {
            cl_skin_analyzer_result_container.setVisibility(View.VISIBLE);

            tv_skin_analyzer.setText(getString(R.string.skin_analyzer));
            img_face_dream_result_gb_recetagle.setBackground(ContextCompat.getDrawable(this, R.drawable.face_dream_skin_analyzer_bg_recentagle_result));

            String templatePath = getTemplatePath();
            File file = new File(templatePath);
            String url = "https://api-cn.faceplusplus.com/facepp/v3/detect";
            BaseRequest.RequestHolder<HostFallbackRequest> factory = new HostFallbackRequest.HostFallbackFactory();
            factory.request.setMethod(1);
            RequestTask task = factory.request;
            task.url = url;
            task.mParams.params.put("api_key", "YOUR_API_KEY");
            factory.request.mParams.params.put("api_secret", "YOUR_API_SECRET");
            File file2 = new File(imagePath);
            factory.request.mParams.putFile("image_file", file2);
            factory.request.mParams.params.put("return_attributes", "skinstatus");
            RequestTask request = factory.request;
            request.callback = new SkinAnalyzerCallback(this);
            request.execute();

        }
    }

    /**
     * 解析关键点接口返回的数据
     *
     * @param response 数据源
     */
    public final void parseResult(Object response) {
        // Gson maps the reply text onto KeyImportVo, then the photo is decoded from disk. Both
        // faceInfo and sourceBitmap must be set before convertToNormal runs. A reply whose text is
        // not valid JSON makes fromJson throw before anything is drawn.
        faceInfo = new Gson().fromJson(response.toString(), KeyImportVo.class);
        sourceBitmap = BitmapFactory.decodeFile(imagePath);
        convertToNormal(null);
    }

    /**
     * Returns true when the check fails, after showing a toast and calling finish(). Type 0 needs
     * faceInfo to have a face rectangle and landmarks, and type 1 needs a non-empty list. Any
     * other type reports no failure and returns false.
     */
    public final boolean validateFace(int checkType, List faceResultExt) {
        if (checkType == 0) {
            // faceInfo and its face must be non-null here, because only the rectangle and landmark
            // values are tested.
            if (faceInfo.getFace().getFace_rectangle() == null || faceInfo.getFace().getLandmark() == null) {
                Toast.makeText(AppApplication.instance, R.string.In_order_to_detect_your_face_please_rephotograph, Toast.LENGTH_SHORT).show();
                // finish() closes the screen but does not stop the caller; the true result tells
                // the caller to return itself.
                finish();
                return true;
            }
            return false;
        } else if (checkType == 1) {
            // faceResultExt must be non-null for type 1, because only its size is tested.
            if (faceResultExt.size() == 0) {
                Toast.makeText(AppApplication.instance, R.string.In_order_to_detect_your_face_please_rephotograph, Toast.LENGTH_SHORT).show();
                finish();
                return true;
            }
            return false;
        }
        // Unknown check types never close the screen.
        return false;
    }




}
