/*
 * Runs one HTTP call on OkHttp and delivers its lifecycle on the main thread. execute calls the
 * subclass's send first, which may set url and params, then copies headers and the tag into the
 * reused Request.Builder, posts SIGNAL_START_REQUEST and calls buildRequest. buildRequest encodes
 * mParams as a GET query or a POST body and enqueues the call with mHandler as the OkHttp
 * callback. The handler posts signals from OkHttp's threads to mainHandler, and handleMessage
 * dispatches them to onStart, onError, onFinish, onCancel and the HttpCallback. When onError
 * returns true the call is rebuilt and enqueued again; otherwise finished is set and
 * SIGNAL_ON_FINISH follows.
 */
package app.net.progress;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestTask implements Handler.Callback {

    /**
     * Message codes carried in Message.what from execute, ResponseHandler and ProgressUpdater to
     * handleMessage.
     */
    public static final int SIGNAL_START_REQUEST = 0;
    public static final int SIGNAL_DOWNLOAD_PROGRESS = 1;
    public static final int SIGNAL_ON_SUCCESS = 2;
    public static final int SIGNAL_ON_ERROR = 3;
    protected static final int SIGNAL_CANCEL_REQUEST = 4;
    protected static final int SIGNAL_ON_FINISH = 5;
    protected static final int SIGNAL_UPLOAD_PROGRESS = 6;

    /**
     * 0 builds a GET and 1 a POST in buildRequest; file parts force 1.
     */
    public int method;
    /**
     * Reset to false when each call is built; set to true when a success or error is posted or the
     * call is found cancelled, which BaseRequest reads to skip a late dialog cancel.
     */
    public boolean canceled;
    /**
     * Attached to the OkHttp Request under Object.class; execute defaults it to the url followed
     * by " on " and the current time in milliseconds.
     */
    public Object tag;
    /**
     * Copied into the request with header(), so a key set here replaces earlier values for that
     * key.
     */
    public Map<String, String> headers;
    public String url;

    /**
     * Current OkHttp call; replaced on every buildRequest, including retries.
     */
    public Call call;
    /**
     * Reused for every build of this task, so headers and the tag set in execute carry into
     * retries.
     */
    public Request.Builder mRequestBuilder;
    public HttpClientManager mClient;
    public Handler mainHandler;
    public HttpCallback callback;
    public RequestParams mParams;
    /**
     * Gates notifyFinish; only a success in ResponseHandler or a non-retried error in
     * handleMessage sets it.
     */
    public boolean finished;
    public ResponseHandler mHandler;
    /**
     * Last result delivered to the main thread, for success or error.
     */
    public ResponseHandler.ResponseResult response;

    public RequestTask() {
        this.mClient = HttpClientManager.getInstance();
        this.method = 0;
        this.tag = null;
        this.headers = new HashMap<>();
        this.mParams = new RequestParams();
        this.mRequestBuilder = new Request.Builder();
        // Bound to the main looper with this as callback, so handleMessage runs on the main thread
        // whichever thread posts.
        this.mainHandler = new Handler(Looper.getMainLooper(), this);
        // Every request asks for no cached response and no storing of the response.
        mRequestBuilder.cacheControl(new CacheControl.Builder().noCache().noStore().build());
    }

    public RequestTask setMethod(int method) {
        this.method = method;
        return this;
    }

    public void execute() {
        // send runs before the handler check and before url is read, because subclasses choose the
        // url there.
        send();
        if (mHandler == null) {
            throw new NullPointerException("you must set a handler to handle response");
        }
        // Links the handler back so its OkHttp callbacks can post to this task.
        mHandler.task = this;
        if (tag == null) {
            tag = String.format("%s on %s", url, System.currentTimeMillis());
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            mRequestBuilder.header(header.getKey(), header.getValue());
        }
        // request tag, stored under Object.class
        mRequestBuilder.tag(Object.class, tag);
        // User-Agent goes in after the custom headers with addHeader, which appends a value rather
        // than replacing one.
        mRequestBuilder.addHeader("User-Agent", "Android");
        // Cleared so a finish from an earlier run of this task does not let notifyFinish post
        // early.
        this.finished = false;
        // Posted before the call is enqueued, so onStart is queued ahead of any signal from
        // OkHttp.
        mainHandler.obtainMessage(SIGNAL_START_REQUEST).sendToTarget();
        buildRequest();
    }

    public final void buildRequest() {
        int method = this.method;
        // Cleared on each build, including retries, so the dialog's cancel listener acts on the
        // new call.
        canceled = false;
        // Any stream part or file list forces a POST, since files only go in a multipart body.
        if (!(mParams.fileParts.isEmpty() && mParams.filePartLists.isEmpty())) {
            method = 1;
        }
        switch (method) {
            case 1: {
                RequestBody requestBody;

                RequestParams params = mParams;
                if (params != null) {

                    if (params.fileParts.isEmpty() && params.filePartLists.isEmpty()) {

                        if (TextUtils.equals(params.contentType, "application/json")) {
                            requestBody = RequestBody.create(MediaType.parse(String.format("%s; charset=%s", "application/json", "utf-8")),
                                    params.toJson().toString());
                        } else if (TextUtils.equals(params.contentType, "text/html")) {
                            MediaType mediaType = MediaType.parse(String.format("%s; charset=%s", "text/html", "utf-8"));
                            JSONObject jsonObject = params.toJson();
                            try {
                                // The JSON text is Base64 encoded from UTF-8 bytes with no line
                                // breaks and no padding, then sent as text/html.
                                requestBody = RequestBody.create(mediaType, Base64.encode(jsonObject.toString().getBytes("UTF-8"), Base64.NO_WRAP | Base64.NO_PADDING));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback encodes the bytes in the platform default charset.
                                requestBody = RequestBody.create(mediaType, Base64.encode(jsonObject.toString().getBytes(), Base64.NO_WRAP | Base64.NO_PADDING));
                            }
                        } else {

                            // Any other contentType sends a URL-encoded form body.
                            FormBody.Builder builder = new FormBody.Builder();

                            for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                                Object valueObject = entry.getValue();
                                if (valueObject instanceof Number
                                        || valueObject instanceof Boolean
                                        || valueObject instanceof String) {
                                    builder.add(entry.getKey(), valueObject.toString());
                                } else if (valueObject instanceof Collection) {
                                    Collection v = (Collection) valueObject;
                                    for (Object o : v) {
                                        if (o instanceof Number
                                                || o instanceof Boolean
                                                || o instanceof String) {
                                            builder.add(entry.getKey(), o.toString());
                                        }
                                    }
                                } else if (valueObject instanceof Object[]) {
                                    Object[] v = (Object[]) valueObject;
                                    for (Object o : v) {
                                        if (o instanceof Number
                                                || o instanceof Boolean
                                                || o instanceof String) {
                                            builder.add(entry.getKey(), o.toString());
                                        }
                                    }
                                }
                            }

                            requestBody = builder.build();
                        }
                    } else {

                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);

                        for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                            Object valueObject = entry.getValue();
                            String value = "";
                            if (valueObject instanceof Number
                                    || valueObject instanceof Boolean
                                    || valueObject instanceof String) {
                                value = valueObject.toString();
                            } else {
                                // In multipart only scalar values become form fields; collections,
                                // arrays and nulls are skipped.
                                continue;
                            }
                            builder.addPart(MultipartBody.Part.createFormData(entry.getKey(), value));
                        }

                        // Each stream part carries its own file name and a binary transfer
                        // encoding; its body length comes from the stream's available bytes.
                        for (Map.Entry<String, RequestParams.StreamPart> entry : params.fileParts.entrySet()) {
                            builder.addPart(
                                    Headers.of("Content-Disposition",
                                            String.format("form-data;name=\"%s\";filename=\"%s\"", entry.getKey(), entry.getValue().fileName),
                                            "Content-Transfer-Encoding",
                                            "binary"),
                                    new StreamRequestBody(params, params.fileParts.get(entry.getKey()).contentType,
                                            params.fileParts.get(entry.getKey()).stream)
                            );
                        }

                        for (Map.Entry<String, List<RequestParams.FilePart>> entry : params.filePartLists.entrySet()) {
                            List<RequestParams.FilePart> fileParts = entry.getValue();
                            for (RequestParams.FilePart filePart : fileParts) {
                                Headers partHeaders = Headers.of("Content-Disposition",
                                        String.format("form-data;name=\"%s\";filename=\"%s\"", entry.getKey(), filePart.file.getName())
                                );
                                MediaType fileType = MediaType.parse(filePart.contentType);
                                // Each file is sent with the content type FilePart inferred and is
                                // read from disk when the body is written.
                                builder.addPart(partHeaders, RequestBody.create(fileType, filePart.file));
                            }
                        }

                        requestBody = builder.build();
                    }
                } else {
                    requestBody = null;
                }

                Request.Builder builder = mRequestBuilder;
                // Wrapping the body lets ProgressUpdater post SIGNAL_UPLOAD_PROGRESS as
                // ProgressRequestBody reports bytes written.
                ProgressRequestBody progressBody = new ProgressRequestBody(requestBody);
                progressBody.listener = new ProgressUpdater(this);
                builder.url(url);
                builder.method("POST", progressBody);
                Request request = mRequestBuilder.build();
                call = mClient.client.newCall(request);
                // ResponseHandler then receives onResponse or onFailure on an OkHttp thread.
                call.enqueue(mHandler);
                break;
            }
            case 0:
                RequestParams params = mParams;

                if (params != null) {
                    StringBuilder builder = new StringBuilder();
                    // Only scalar values are added, so {q:"a b", n:2} gives "?q=a%20b&n=2"; the
                    // last character, a trailing "&" or the lone "?" when no value qualified, is
                    // then removed.
                    if (!params.params.isEmpty()) {
                        builder.append("?");
                        for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                            Object valueObject = entry.getValue();

                            if (valueObject instanceof Number
                                    || valueObject instanceof Boolean
                                    || valueObject instanceof String) {
                                builder.append(Uri.encode(entry.getKey())).append("=").append(Uri.encode(valueObject.toString())).append("&");
                            }
                        }
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    // url itself is overwritten with the query appended; HostFallbackRequest
                    // resets url from its list before a retry rebuilds.
                    url = String.format("%s%s", url, builder.toString());
                }

                mRequestBuilder.url(url);
                // A GET carries no body; params go only in the query.
                mRequestBuilder.method("GET", null);
                Request request = mRequestBuilder.build();
                call = mClient.client.newCall(request);
                call.enqueue(mHandler);
                break;
        }
    }

    public boolean shouldRetry() {
        return false;
    }

    /**
     * Runs only when finished is set, meaning an error has been handled or a response has succeeded.
     */
    public void notifyFinish() {
        if (!finished) {
            return;
        }
        mainHandler.obtainMessage(SIGNAL_ON_FINISH).sendToTarget();
    }

    /*
     * Main thread
     */
    public boolean onError(HttpErrorException error, Object data) {
        // The base version only forwards to the callback and returns false, so no retry happens;
        // subclasses return true to have handleMessage rebuild the call.
        if (callback == null) {
            return false;
        }
        callback.onError(this, error, data);
        return false;
    }

    public void onCancel() {
        if (callback == null) {
            return;
        }

        callback.onCancel();
    }

    public void onFinish() {
        if (callback == null) {
            return;
        }

        callback.onFinish();
    }

    public void onStart() {
        if (callback == null) {
            return;
        }

        callback.onStart();
    }

    public void postError(ResponseHandler.ResponseResult error) {
        // Marks this call as done before the error reaches the main thread, so a dialog cancel
        // arriving now is skipped.
        canceled = true;
        mainHandler.obtainMessage(SIGNAL_ON_ERROR, error).sendToTarget();
    }

    public boolean send() {
        // Subclasses supply send; BaseRequest does, and execute calls it first.
        throw null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Every case runs on the main thread; progress and success are only passed on when a
        // callback is set.
        switch (msg.what) {
            case SIGNAL_START_REQUEST:
                onStart();
                break;
            case SIGNAL_DOWNLOAD_PROGRESS: {
                if (callback == null) {
                    break;
                }
                callback.onDownloadProgress();
            }
            break;
            case SIGNAL_ON_SUCCESS: {
                // The result is stored even without a callback, and only its data goes to
                // onSuccess.
                response = (ResponseHandler.ResponseResult) msg.obj;
                Object data = response.data;
                if (callback == null) {
                    break;
                }
                callback.onSuccess(this, data);
            }
            break;
            case SIGNAL_ON_ERROR: {
                response = (ResponseHandler.ResponseResult) msg.obj;
                // A true result from onError means a retry: the request is rebuilt with the
                // current url and finished stays unset.
                if (onError(response.error, response.data)) {
                    buildRequest();
                    return true;
                } else {
                    // Setting finished here lets the notifyFinish call go on to post the finish.
                    finished = true;
                    notifyFinish();
                }
            }
            break;
            case SIGNAL_UPLOAD_PROGRESS: {
                if (callback == null) {
                    break;
                }
                callback.onUploadProgress();
            }
            break;
            // Runs onFinish after a success or a non-retried error, where BaseRequest dismisses
            // its dialog and HostFallbackRequest resets failCount.
            case SIGNAL_ON_FINISH:
                onFinish();
                break;
            case SIGNAL_CANCEL_REQUEST:
                onCancel();
                break;
        }
        // Every message is reported as handled.
        return true;
    }

}
