/*
 * Adds UI behavior to RequestTask: a progress dialog shown on start and dismissed on finish or
 * cancel, and a toast on errors when enabled. It also sets the defaults of POST, a JSON Accept
 * header and a JsonResponseParser built by reflection as the response handler. Cancelling the
 * dialog cancels the OkHttp call, moving the cancel off the main thread when the listener fires
 * there.
 */
package app.net.progress;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import app.AppContextHolder;
import app.activity.ActivityTracker;
import app.net.progress.json.JsonResponseParser;
import app.net.task.TaskExecutor;
import app.toast.ToastUtils;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.net.HttpErrorException;
import com.aldavex.magiccastle.foundation.widget.ProgressDialog;

import okhttp3.Call;

public class BaseRequest extends RequestTask {
    public ProgressDialog progressDialog;
    /**
     * Must have a public no-argument constructor, since the constructor instantiates it
     * reflectively to become mHandler.
     */
    public Class<? extends ResponseHandler> handlerClass;
    /**
     * When true, send flushes the request params before execute builds the request.
     */
    public boolean autoSend;
    public boolean showNetworkError;
    public boolean showProgress;
    public boolean cancelable;

    /**
     * Dialog text; null selects the R.string.loading resource.
     */
    public String loadingMessage;

    public BaseRequest() {
        handlerClass = JsonResponseParser.class;

        autoSend = true;
        showNetworkError = true;
        showProgress = true;
        cancelable = true;
        loadingMessage = null;

        // 1 selects the POST branch of RequestTask.buildRequest; 0 would build a GET.
        method = 1;

        try {
            mHandler = handlerClass.getConstructor().newInstance();
            mHandler.getTag();
            headers.put("Accept", "application/json");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(HttpErrorException error, Object data) {
        super.onError(error, data);
        // The toast follows the callback's onError; returning false means handleMessage does not
        // retry.
        if (showNetworkError) {
            ToastUtils.showToastAtBottom(AppContextHolder.getInstance()
                    .context.getString(R.string.network_not_network));
        }
        return false;
    }

    @Override
    public void onCancel() {
        if (progressDialog != null) {
            progressDialog.dismissIfAttached();
            progressDialog = null;
        }
        super.onCancel();
    }

    @Override
    public boolean send() {
        if (autoSend) {
            mParams.flush();
        }
        return true;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressDialog != null) {
            progressDialog.dismissIfAttached();
            progressDialog = null;
        }
    }

    @Override
    public void onStart() {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // No dialog is shown when no activity is tracked as top, and the dismiss calls then find
        // progressDialog null.
        if (showProgress && activity != null) {
            progressDialog = new ProgressDialog();
            if (loadingMessage == null) {
                progressDialog.setMessage(activity.getString(R.string.loading));
            } else {
                progressDialog.setMessage(loadingMessage);
            }
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    RequestTask task = BaseRequest.this;
                    Call call = task.call;
                    // canceled is also set on success and on posted errors, so cancelling the
                    // dialog after a result has arrived leaves the call alone.
                    if (call != null && !call.isCanceled() && !task.canceled) {
                        CancelRunnable runnable = new CancelRunnable(task);
                        // On the main thread the cancel is handed to a background executor instead
                        // of being run directly.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            TaskExecutor.getInstance().executeInBackground(runnable);
                        } else {
                            runnable.run();
                        }
                    }
                }
            });
            progressDialog.showWithDefaultTag();
        }
        // The dialog is set up before the callback's onStart runs.
        super.onStart();
    }

    public static abstract class RequestHolder<T extends BaseRequest> {
        public T request;
    }

}
