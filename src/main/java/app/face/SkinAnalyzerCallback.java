/*
 * Parses an HTTP response into a SkinAnalyzerVo and reads four skin status values for the first
 * face: stain, acne, health and dark circle. It shows each value rounded, both in a label and in a
 * gradient progress view with a maximum of 100, and then starts a FaceResultTimer toward the
 * average of the four. The timer is stored in activity.countDownTimer, which FaceResultTimer uses
 * to end itself early. When validateFace(1, faces) returns true, nothing is shown. An error
 * response opens ErrorNetworkDialog.requestSubscription.
 */
package app.face;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.vo.SkinAnalyzerVo;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;
import com.google.gson.Gson;

public class SkinAnalyzerCallback extends HttpCallback {
    public final FaceResultActivity activity;

    public SkinAnalyzerCallback(FaceResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RequestTask requestTask, Object response) {
        Gson gson = new Gson();
        activity.skinAnalyzerResult = gson.fromJson(response.toString(), SkinAnalyzerVo.class);
        if (activity. validateFace(1,activity.skinAnalyzerResult.getFaces())) {

            return;

        }

        // These are boxed Doubles. A null from any getter would throw when Math.round unboxes it
        // below.
        Double health = activity.skinAnalyzerResult.getFaces().get(0).getAttributes().getSkinstatus().getHealth();
        Double stain = activity.skinAnalyzerResult.getFaces().get(0).getAttributes().getSkinstatus().getStain();
        Double acne = activity.skinAnalyzerResult.getFaces().get(0).getAttributes().getSkinstatus().getAcne();
        Double darkCircle = activity.skinAnalyzerResult.getFaces().get(0).getAttributes().getSkinstatus().getDark_circle();

        // The views show stain, acne, health and dark circle in that order, which differs from the
        // order the values are read above. Each view gets its own gradient from the activity.
        activity.tv_face_dream_skin_analyzer_first_icon.setText(Math.round(stain) + "");
        activity.cp_weight_process_first.setGradient(activity.topGradient);
        activity.cp_weight_process_first.setMaxValue(100.0F);
        // The rounded long becomes a float through its text form, so a stain of 37.4 is shown as
        // 37.0 against a maximum of 100.
        activity.cp_weight_process_first.setValue(Float.parseFloat(Math.round(stain) + ""), true);


        activity.tv_face_dream_skin_analyzer_second_icon.setText(Math.round(acne) + "");
        activity.cp_weight_process_second.setGradient(activity.secondGradient);
        activity.cp_weight_process_second.setMaxValue(100.0F);
        activity.cp_weight_process_second.setValue(Float.parseFloat(Math.round(acne) + ""), true);

        activity.tv_face_dream_skin_analyzer_three_icon.setText(Math.round(health) + "");
        activity.cp_weight_process_three.setGradient(activity.thirdGradient);
        activity.cp_weight_process_three.setMaxValue(100.0F);
        activity.cp_weight_process_three.setValue(Float.parseFloat(Math.round(health) + ""), true);


        activity.tv_face_dream_skin_analyzer_fourth_icon.setText(Math.round(darkCircle) + "");
        activity.cp_weight_process_fourth.setGradient(activity.fourthGradient);
        activity.cp_weight_process_fourth.setMaxValue(100.0F);
        activity.cp_weight_process_fourth.setValue(Float.parseFloat(Math.round(darkCircle) + ""), true);

        // The timer target is the unrounded mean. For example, stain 20, health 60, acne 10 and
        // dark circle 30 give 30.0, and FaceResultTimer rounds it only in onFinish.
        Double score = ((stain + health + acne + darkCircle) / 4);

        // The 2000 ms duration must match the 2000 in FaceResultTimer's tick formula, and ticks
        // come every 30 ms. The field is assigned before start so that the timer can reach itself
        // through activity.countDownTimer.
        activity.countDownTimer = new FaceResultTimer(activity, 2000, 30, score);
        activity.countDownTimer.start();

    }


    @Override
    public void onError(RequestTask requestTask, HttpErrorException exception, Object response) {

        ErrorNetworkDialog.requestSubscription();
    }
}
