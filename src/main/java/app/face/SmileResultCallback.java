/*
 * Parses an HTTP response into a SmileResultVo stored on the activity and shows the first face's
 * smile value, rounded, in tv_smile_result. When validateFace(1, faces) returns true, the method
 * stops first. An error response opens ErrorNetworkDialog.requestSubscription.
 */
package app.face;

import com.aldavex.magiccastle.activity.face.FaceResultActivity;
import com.aldavex.magiccastle.activity.face.utils.ErrorNetworkDialog;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.vo.SmileResultVo;

import app.net.progress.HttpCallback;
import app.net.progress.RequestTask;
import com.google.gson.Gson;

public class SmileResultCallback extends HttpCallback {
    public final FaceResultActivity activity;

    public SmileResultCallback(FaceResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RequestTask requestTask, Object response) {
        Gson gson = new Gson();
        activity.smileResult = gson.fromJson(response.toString(), SmileResultVo.class);
        if (activity.validateFace(1,activity.smileResult.getFaces())) {

            return;

        }


        // Math.round turns a value such as 87.5 into 88 before it becomes text.
        activity.tv_smile_result.setText(Math.round(activity.smileResult.getFaces().get(0).getAttributes().getSmile().getValue()) + "");

    }


    @Override
    public void onError(RequestTask requestTask, HttpErrorException exception, Object response) {

        ErrorNetworkDialog.requestSubscription();
    }
}
