/*
 * Shows the feature menu and routes each tap. initData shows the king icon only to users without
 * purchases. onViewClicked maps each of five feature icons to an index from 0 to 4, stores it in
 * the static selectedFeature, and passes it as the Face_Dream extra to the skin analyzer screen.
 * The king icon instead resets the index to -1 and opens the subscription screen.
 */
package com.aldavex.magiccastle.activity.features;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.billing.BillingManager2;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;
import com.aldavex.magiccastle.foundation.widget.StatusBarConstraintLayout;

import app.activity.ActivityTracker;

public class FeaturesPageActivity extends BaseActivity {

    /**
     * Static, so the last chosen index can still be read from other classes after this screen is
     * gone; -1 means no feature is chosen.
     */
    public static int selectedFeature = -1;
    public
    ImageView tv_face_dream_king_icon;
    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.face_dream_features_page_activity);
        StatusBarConstraintLayout.applyStatusBar(this, false);

        // tv_face_dream_king_icon must already be bound to the layout at this point, or this line
        // throws.
        if (!BillingManager2.getInstance().hasPurchases()) {
            tv_face_dream_king_icon.setVisibility(View.VISIBLE);
        }else {
            tv_face_dream_king_icon.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Example: tapping the third icon sets 2 and launches the analyzer with Face_Dream set to
        // 2. An id that is not listed leaves selectedFeature unchanged and launches nothing.
        switch (view.getId()) {
            case R.id.img_face_dream_features_first_icon:
                selectedFeature = 0;
                intent.putExtra("Face_Dream", selectedFeature);
                ActivityTracker.getInstance().launch(".activity.skinanalyzer.SkinAnalyzer", intent, -1);
                break;
            case R.id.img_face_dream_features_second_icon:
                selectedFeature = 1;
                intent.putExtra("Face_Dream", selectedFeature);
                ActivityTracker.getInstance().launch(".activity.skinanalyzer.SkinAnalyzer", intent, -1);
                break;
            case R.id.img_face_dream_features_third_icon:
                selectedFeature = 2;
                intent.putExtra("Face_Dream", selectedFeature);
                ActivityTracker.getInstance().launch(".activity.skinanalyzer.SkinAnalyzer", intent, -1);
                break;
            case R.id.img_face_dream_features_fourth:
                selectedFeature = 3;
                intent.putExtra("Face_Dream", selectedFeature);
                ActivityTracker.getInstance().launch(".activity.skinanalyzer.SkinAnalyzer", intent, -1);
                break;
            case R.id.img_face_dream_features_fiveth_icon:
                selectedFeature = 4;
                intent.putExtra("Face_Dream", selectedFeature);
                ActivityTracker.getInstance().launch(".activity.skinanalyzer.SkinAnalyzer", intent, -1);
                break;
            case R.id.tv_face_dream_king_icon:
                selectedFeature = -1;
                ActivityTracker.getInstance().launch(".activity.subscribe.Subscribe", new Intent(), -1);
                break;

        }
    }

}
