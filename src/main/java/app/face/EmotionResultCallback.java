/*
 * Parses an HTTP response into an EmotionVo and stores it as activity.emotionResult. For each of
 * the first face's seven emotion scores (anger, disgust, happiness, fear, neutral, sadness and
 * surprise), it sets one seek bar's progress and one text view to the score rounded to a whole
 * number. When activity.validateFace(1, faces) returns true, the method returns before any view
 * changes. An error response opens ErrorNetworkDialog.requestSubscription instead.
 */
package app.face;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.vo.EmotionVo;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;
import com.google.gson.Gson;

public class EmotionResultCallback extends HttpCallback {

    public final FaceResultActivity activity;

    public EmotionResultCallback(FaceResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RequestTask requestTask, Object response) {
        Gson gson = new Gson();
        activity.emotionResult = gson.fromJson(response.toString(), EmotionVo.class);
        if (activity.validateFace(1, activity.emotionResult.getFaces())) {

            return;

        }

        // The score is rounded with Math.round, turned into text and parsed back to the int that
        // setProgress takes, so a score of 12.6 sets the bar to 13.
        activity.seekBar_anger.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getAnger()) + ""));
        // The label shows the same rounded number as the bar above it, so a bar and its label
        // always agree after this runs.
        activity.tv_anger_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getAnger()) + "");


        activity.seekBar_disgust.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getDisgust()) + ""));
        activity.tv_disgust_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getDisgust()) + "");

        // From here on the activity field names do not match the emotion they show, so a
        // maintainer should use the getter on each line to tell which score a bar and label
        // display.
        activity.seekBatv_happiness.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getHappiness()) + ""));
        activity.seekBatv_happiness_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getHappiness()) + "");

        activity.seekBar_disgust_fear.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getFear()) + ""));
        activity.seekBatv_fear_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getFear()) + "");

        activity.seekBar_disgust_neutral.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getNeutral()) + ""));
        activity.seekBatv_neutral_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getNeutral()) + "");

        activity.seekBar_disgust_sadness.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getSadness()) + ""));
        activity.seekBatv_sadness_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getSadness()) + "");

        activity.seekBar_disgust_surprise.setProgress(Integer.parseInt(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getSurprise()) + ""));
        activity.seekBatv_surprise_value.setText(Math.round(activity.emotionResult.getFaces().get(0).getAttributes().getEmotion().getSurprise()) + "");


    }


    @Override
    public void onError(RequestTask requestTask, HttpErrorException exception, Object response) {

        ErrorNetworkDialog.requestSubscription();
    }
}
