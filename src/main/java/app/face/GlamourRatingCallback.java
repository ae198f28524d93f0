/*
 * Parses an HTTP response into a GlamourRatingVo and takes the larger of the first face's female
 * and male beauty scores. It rounds that score, shows it in tv_glamour_rating_value and turns it
 * into a star rating on rc_rate. When activity.validateFace(1, faces) returns true, the method
 * stops before any view changes. An error response opens ErrorNetworkDialog.requestSubscription.
 */
package app.face;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.vo.GlamourRatingVo;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;
import com.google.gson.Gson;

public class GlamourRatingCallback extends HttpCallback {

    public final FaceResultActivity activity;

    public GlamourRatingCallback(FaceResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RequestTask requestTask, Object response) {

        Gson gson = new Gson();
        activity.glamourResult = gson.fromJson(response.toString(), GlamourRatingVo.class);
        if (activity.validateFace(1, activity.glamourResult.getFaces())) {

            return;

        }

        long glamourRating;


        // A tie goes to the female score, because this check uses >= and runs first.
        if (activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getFemale_score() >= activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getMale_score()) {
            // Math.round rounds halves up, so 79.5 becomes 80 and lands in the 4.5-star band
            // below.
            glamourRating = Math.round(activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getFemale_score());
            activity.tv_glamour_rating_value.setText(glamourRating + "");
        } else if (activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getMale_score() >= activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getFemale_score()) {
            glamourRating = Math.round(activity.glamourResult.getFaces().get(0).getAttributes().getBeauty().getMale_score());
            activity.tv_glamour_rating_value.setText(glamourRating + "");
        } else {
            // This branch is reached only when neither comparison holds. The label is then left
            // unchanged, and a rating of 0 falls in the lowest band, which gives half a star.
            glamourRating = 0;
        }

        // Each band of 10 adds half a star, for example 57 falls in 50 to 59 and gives 3; the last
        // band takes 90 to 100. A rating above 100, or below 0, leaves the stars unchanged.
        if (glamourRating >= 0 && glamourRating < 10) {
            activity.rc_rate.setRating(0.5f);

        } else if (glamourRating >= 10 && glamourRating < 20) {
            activity.rc_rate.setRating(1);

        } else if (glamourRating >= 20 && glamourRating < 30) {
            activity.rc_rate.setRating(1.5f);

        } else if (glamourRating >= 30 && glamourRating < 40) {
            activity.rc_rate.setRating(2);

        } else if (glamourRating >= 40 && glamourRating < 50) {
            activity.rc_rate.setRating(2.5f);


        } else if (glamourRating >= 50 && glamourRating < 60) {
            activity.rc_rate.setRating(3);

        } else if (glamourRating >= 60 && glamourRating < 70) {
            activity.rc_rate.setRating(3.5f);

        } else if (glamourRating >= 70 && glamourRating < 80) {
            activity.rc_rate.setRating(4);

        } else if (glamourRating >= 80 && glamourRating < 90) {
            activity.rc_rate.setRating(4.5f);

        } else if (glamourRating >= 90 && glamourRating <= 100) {
            activity.rc_rate.setRating(5);

        }

    }

    @Override
    public void onError(RequestTask requestTask, HttpErrorException exception, Object response) {

        ErrorNetworkDialog.requestSubscription();
    }
}
