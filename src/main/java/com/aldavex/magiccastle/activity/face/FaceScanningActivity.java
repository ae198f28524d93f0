/*
 * Shows the photo from the "IMG" extra under a looping scan-line animation, and starts a
 * FaceScanningTimer that runs for 5000 ms. The "Face_Dream" extra (0 to 4) picks the title text
 * and is passed on to FaceResultActivity.openResultPage. The result page opens from onResume only
 * when the progress bar reads 100 and a purchase exists, or from checkRestore when the paywall
 * dialog reports a purchase. Back, and the back icon, lead either to the subscribe page or back to
 * the capture screen.
 */
package com.aldavex.magiccastle.activity.face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.subscribe.SkinAnalyzerDialog;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.widget.StatusBarConstraintLayout;

import app.billing.BillingManager2;
import app.face.FaceScanningTimer;
import app.activity.ActivityTracker;

/*** 扫描人脸过程中*/
public class FaceScanningActivity extends BaseActivity {

    public String imagePath;

    public int faceType;
    public CountDownTimer scanTimer;
    public ProgressBar mProgressBar;
    public TextView tv_progress_percents, tv_skin_analyzer;
    public SkinAnalyzerDialog analyzerDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.face_dream_activity_face_scanning);
        StatusBarConstraintLayout.applyStatusBar(this, false);
        // A missing extra gives 0. A value outside 0 to 4 matches no case and leaves the label as
        // it is in the layout. tv_skin_analyzer must already be non-null here.
        faceType = getIntent().getIntExtra("Face_Dream", 0);
        switch (faceType) {
            case 0:
                tv_skin_analyzer.setText(getString(R.string.skin_analyzer));
                break;
            case 1:
                tv_skin_analyzer.setText(getString(R.string.glamour_rating));
                break;
            case 2:
                tv_skin_analyzer.setText(getString(R.string.emotion_analyzer));
                break;
            case 3:
                tv_skin_analyzer.setText(getString(R.string.age_camera));
                break;
            case 4:
                tv_skin_analyzer.setText(getString(R.string.smile_grading));
                break;
        }

        setTitle("");

        View laser = findViewById(R.id.scan_line);
        Animation laserAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_analyzing_scanning);
        laser.setAnimation(laserAnimation);
        // BitmapFactory.decodeFile returns null for an unreadable path, which leaves the photo
        // view empty rather than failing.
        imagePath = getIntent().getStringExtra("IMG");
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(bitmap);

        long time = 5000;
        // The timer is stored so that onDestroy can cancel it. onDestroy assumes that initData ran
        // and set it.
        scanTimer = new FaceScanningTimer(this, time, 1);
        scanTimer.start();
    }

    /**
     * The back icon also resets the capture screen to camera mode through its static instance, so
     * that activity must have been created before this one.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_face_dream_take_face_photo_back_icon) {
            this.finish();
            TakeFacePhotoActivity.instance.onClickCancel(view);
        }
    }


    @Override
    public void onBackPressed() {
        // Back opens the subscribe page only when the dialog exists and at least one of its three
        // checks is true. With no dialog, or with all three false, it takes the default back.
        if (analyzerDialog != null && !analyzerDialog.isAdded() && !analyzerDialog.isVisible() && !analyzerDialog.isRemoving()) {
            super.onBackPressed();
        } else if (analyzerDialog == null) {
            super.onBackPressed();
        } else {
            ActivityTracker.getInstance().launch(".activity.subscribe.Subscribe", new Intent(), -1);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further timer ticks from reaching this activity after it is destroyed.
        scanTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A progress of 100 means the scan already finished. Coming back to the screen after a
        // purchase then goes straight to the result page. Without a purchase nothing happens.
        if (mProgressBar.getProgress() == 100) {
            if (BillingManager2.getInstance().hasPurchases()) {
                openResult();
            }
        }
    }

    // The paywall dialog calls this after a purchase or a restore.
    public void checkRestore() {
        if (BillingManager2.getInstance().hasPurchases()) {
            openResult();
        }
    }

    //跳转
    public void openResult() {
        Intent intent = new Intent();
        switch (faceType) {
            case 0:
                intent.putExtra("Face_Dream", 0);
                break;
            case 1:
                intent.putExtra("Face_Dream", 1);
                break;
            case 2:
                intent.putExtra("Face_Dream", 2);
                break;
            case 3:
                intent.putExtra("Face_Dream", 3);
                break;
            case 4:
                intent.putExtra("Face_Dream", 4);
                break;
        }

        FaceResultActivity.openResultPage(imagePath, intent.getIntExtra("Face_Dream", 0));
        // Finishing here keeps back navigation from returning to the scanning screen.
        finish();
    }

}
