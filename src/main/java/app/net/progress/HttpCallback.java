/*
 * Base for request listeners: the five progress hooks default to no-ops, and subclasses must
 * handle success and failure, each of which is given the RequestTask.
 */
package app.net.progress;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

/**
 * Receives a request's results on the main thread.
 */
public abstract class HttpCallback {

    public void onStart() {
    }

    public void onDownloadProgress() {
    }

    public void onUploadProgress() {
    }

    public void onCancel() {
    }

    public void onFinish() {
    }

    public abstract void onSuccess(RequestTask task, Object data);

    public abstract void onError(RequestTask task, HttpErrorException error, Object data);
}
