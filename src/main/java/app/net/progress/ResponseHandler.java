/*
 * OkHttp callback that turns a finished call into main-thread signals for its RequestTask. A 2xx
 * body is read with download progress, handed to the subclass's parseBody, and posted as success
 * when the parsed result has no error. Other status codes, read failures, parse errors and network
 * failures go through postError, and cancelled calls post SIGNAL_CANCEL_REQUEST instead. task must
 * be set before the call is enqueued, which RequestTask.execute does.
 */
package app.net.progress;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ResponseHandler implements Callback {

    /**
     * Owning task; its mainHandler receives every signal this handler sends.
     */
    public RequestTask task;

    @Override
    public void onFailure(Call call, IOException e) {
        if (call != null && call.isCanceled()) {
            task.canceled = true;
            task.mainHandler.obtainMessage(RequestTask.SIGNAL_CANCEL_REQUEST).sendToTarget();
            // finished is not set here, so this does not post a finish.
            task.notifyFinish();
        } else {
            task.postError(new ResponseResult(new HttpErrorException(e)));
            task.notifyFinish();
        }
    }

    public byte[] readBody(ResponseBody responseBody) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int totalLen = 0, readLen;
        // contentLength is -1 when the length is unknown, so arg2 of each progress message is then
        // -1.
        int totalSize = (int) responseBody.contentLength();
        BufferedSource source = responseBody.source();
        byte[] temp = new byte[2048];
        // Reads at most 2048 bytes at a time, posting SIGNAL_DOWNLOAD_PROGRESS after each read
        // with the bytes so far in arg1 and the total in arg2.
        while ((readLen = source.read(temp)) != -1) {
            baos.write(temp, 0, readLen);
            totalLen += readLen;
            task.mainHandler.obtainMessage(
                    RequestTask.SIGNAL_DOWNLOAD_PROGRESS,
                    totalLen, totalSize).sendToTarget();
        }
        byte[] result = baos.toByteArray();
        Util.closeQuietly(baos);
        Util.closeQuietly(source);
        return result;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        if (code >= 200 && code < 300) {
            try {
                ResponseResult responseResult = parseBody(readBody(response.body()));
                if (responseResult.error == null) {
                    // Setting finished here lets notifyFinish below send SIGNAL_ON_FINISH after
                    // the success message, so a success also ends the dialog.
                    task.finished = true;
                    // canceled is set too, so a dialog cancel arriving after success leaves the
                    // call alone.
                    task.canceled = true;
                    task.mainHandler.obtainMessage(RequestTask.SIGNAL_ON_SUCCESS, responseResult).sendToTarget();
                } else {
                    task.postError(responseResult);
                }
            } catch (HttpErrorException e) {
                task.postError(new ResponseResult(e));
            } catch (IOException e) {
                task.postError(new ResponseResult(new HttpErrorException(e)));
            }
        } else {
            // A non-2xx status becomes an error carrying the status code and message.
            task.postError(new ResponseResult(new HttpErrorException(response.code(), response.message())));
        }
        // Posts SIGNAL_ON_FINISH only when the success branch set finished, and after the success
        // message; errors finish later in handleMessage if not retried.
        task.notifyFinish();

    }

    public abstract String getTag();

    /**
     * Subclasses turn the raw body into a ResponseResult; a non-null error makes the response
     * count as failed.
     */
    public abstract ResponseResult parseBody(byte[] body);

    /**
     * Carries parsed data or an error between threads; a null error means success.
     */
    public static class ResponseResult {
        public Object data;
        public String message;
        public String extra;
        public HttpErrorException error;

        public ResponseResult() {
        }

        public ResponseResult(HttpErrorException e) {
            error = e;
        }
    }

}
