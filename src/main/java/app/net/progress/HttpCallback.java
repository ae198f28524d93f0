package app.net.progress;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

/**
 * Receives a request's results on the main thread.
 */
public abstract class HttpCallback {

    public void onStart() {
    }

    public void onProgress() {
    }

    public void onProgressUpdate() {
    }

    public void onCancel() {
    }

    public void onFailure() {
    }

    public abstract void onSuccess(RequestTask task, Object data);

    public abstract void onError(RequestTask task, HttpErrorException error, Object data);
}
