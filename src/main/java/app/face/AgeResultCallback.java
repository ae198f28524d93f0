/*
 * Parses an HTTP response into an AgeResultVo, stores it on the given FaceResultActivity, and
 * shows the first face's age in that activity's age text view. When activity.validateFace(1,
 * faces) returns true, the method stops before any view changes. An error response opens
 * ErrorNetworkDialog.requestSubscription instead.
 */
package app.face;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.vo.AgeResultVo;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;
import com.google.gson.Gson;

public class AgeResultCallback extends HttpCallback {

    public final FaceResultActivity activity;

    public AgeResultCallback(FaceResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RequestTask requestTask, Object response) {

        Gson gson = new Gson();

        activity.ageResult = gson.fromJson(response.toString(), AgeResultVo.class);
        if (activity.validateFace(1, activity.ageResult.getFaces())) {

            return;

        }


        // Only the first face in the list is read, and appending "" gives setText the value's
        // string form.
        activity.tv_age_result.setText(activity.ageResult.getFaces().get(0).getAttributes().getAge().getValue() + "");

    }


    @Override
    public void onError(RequestTask requestTask, HttpErrorException exception, Object response) {

        ErrorNetworkDialog.requestSubscription();
    }
}
