/*
 * Receives upload progress from the ProgressRequestBody that buildRequest attaches it to and posts
 * each report as a ProgressModel to the task's main-thread handler.
 */
package app.net.progress;

public class ProgressUpdater implements ProgressRequestBody.ProgressListener {
    public final RequestTask task;

    public ProgressUpdater(RequestTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long currentBytes, long contentLength, long networkSpeed) {
        // For 512 of 2048 bytes the fraction is 0.25 and the done flag is false; it turns true
        // only when currentBytes equals contentLength.
        task.mainHandler.obtainMessage(
                RequestTask.SIGNAL_UPLOAD_PROGRESS,
                new ProgressModel(
                        currentBytes,
                        contentLength,
                        (1.0f * currentBytes) / contentLength,
                        networkSpeed,
                        currentBytes == contentLength
                )
        ).sendToTarget();
    }
}
