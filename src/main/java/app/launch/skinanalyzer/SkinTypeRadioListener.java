/*
 * Turns the chosen skin type radio button into a localized label stored as the activity's
 * firstAnswer, then checks the start button.
 */
package app.launch.skinanalyzer;

import android.widget.RadioGroup;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.activity.skinanalyzer.SkinAnalyzerActivity;

public class SkinTypeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final SkinAnalyzerActivity activity;

    public SkinTypeRadioListener(SkinAnalyzerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.face_dream_selector_skin_type_rbtn_first:
                activity.firstAnswer = activity.getString(R.string.dry);
                break;
            case R.id.face_dream_selector_skin_type_rbtn_second:
                activity.firstAnswer = activity.getString(R.string.normal);
                break;
            case R.id.face_dream_selector_skin_type_rbtn_third:
                activity.firstAnswer = activity.getString(R.string.oily);
                break;
            case R.id.face_dream_selector_skin_type_rbtn_fourth:
                activity.firstAnswer = activity.getString(R.string.combination);
                break;
            case R.id.face_dream_selector_skin_type_rbtn_fiveth:
                activity.firstAnswer = activity.getString(R.string.i_don_t_know);
                break;
            // An unknown id leaves firstAnswer as it was.
            default:
                break;
        }
        // Runs for every change, even an unknown id, and does not look at secondAnswer or
        // thirdAnswer, so picking a type checks the button even while the text answers are empty.
        activity.rb_face_dream_start_subscribe_bg_selector.setChecked(true);
    }
}
