package app.net.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

import i.b0;
import i.c0;
import i.f0;
import i.g0;
import i.i0;
import i.i_2;
import i.j0;
import i.j_2;
import i.w;
import i.y;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base of a request: builds the call, runs it, and delivers every result on the main thread
 * through handleMessage.
 */
public class RequestTask implements Handler.Callback {

    public static final int SIGNAL_START_REQUEST = 0;
    public static final int SIGNAL_UPDATE_PROGRESS = 1;
    public static final int SIGNAL_ON_SUCCESS = 2;
    public static final int SIGNAL_ON_ERROR = 3;
    protected static final int SIGNAL_CANCEL_REQUEST = 4;
    protected static final int SIGNAL_ON_FAILURE = 5;
    protected static final int SIGNAL_PROGRESS_UPDATE = 6;

    public int method;
    public boolean canceled;
    public Object tag;
    public Map<String, String> headers;
    public String url;

    public j_2 call;
    public g0.a_2 mRequestBuilder;
    public HttpClientManager mClient;
    public Handler mainHandler;
    public HttpCallback callback;
    public RequestParams mParams;
    public boolean failed;
    public ResponseHandler mHandler;
    public ResponseHandler.ResponseResult response;

    public RequestTask() {
        this.mClient = HttpClientManager.getInstance();
        this.method = 0;
        this.tag = null;
        this.headers = new HashMap<>();
        this.mParams = new RequestParams();
        this.mRequestBuilder = new g0.a_2();
        // Callbacks run on the main looper whatever thread posts the message.
        this.mainHandler = new Handler(Looper.getMainLooper(), this);
        i_2.a_2 cc = new i_2.a_2();
        cc.a = true;
        cc.b = true;
        mRequestBuilder.a(new i_2(cc));
    }

    public RequestTask setMethod(int method) {
        this.method = method;
        return this;
    }

    public void execute() {
        // send() runs first so that subclasses can set the url and handler before the request is
        // built.
        send();
        if (mHandler == null) {
            throw new NullPointerException("you must set a handler to handle response");
        }
        mHandler.task = this;
        if (tag == null) {
            // The default tag is the url plus the current time in milliseconds.
            tag = String.format("%s on %s", url, System.currentTimeMillis());
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Headers are added in each execute, so executing the same object again adds them
            // again.
            mRequestBuilder.c.c(header.getKey(), header.getValue());
        }
        // request tag, stored under Object.class
        Object requestTag = tag;
        if (requestTag == null) {
            mRequestBuilder.e.remove(Object.class);
        } else {
            if (mRequestBuilder.e.isEmpty()) {
                mRequestBuilder.e = new LinkedHashMap<>();
            }
            mRequestBuilder.e.put(Object.class, Object.class.cast(requestTag));
        }
        // Added after the user headers, so "Android" is sent as well as any custom User-Agent.
        mRequestBuilder.c.a("User-Agent", "Android");
        this.failed = false;
        mainHandler.obtainMessage(SIGNAL_START_REQUEST).sendToTarget();
        // Runs on the caller's thread; only the callbacks are moved to the main thread.
        buildRequest();
    }

    public final void buildRequest() {
        int method = this.method;
        canceled = false;
        // Any file part forces POST, whatever method was set.
        if (!(mParams.fileParts.isEmpty() && mParams.filePartLists.isEmpty())) {
            method = 1;
        }
        switch (method) {
            case 1: {
                j0 requestBody;

                RequestParams params = mParams;
                if (params != null) {

                    if (params.fileParts.isEmpty() && params.filePartLists.isEmpty()) {

                        if (TextUtils.equals(params.contentType, "application/json")) {
                            requestBody = j0.a(b0.b(String.format("%s; charset=%s", "application/json", "utf-8")),
                                    params.toJson().toString());
                        } else if (TextUtils.equals(params.contentType, "text/html")) {
                            b0 mediaType = b0.b(String.format("%s; charset=%s", "text/html", "utf-8"));
                            JSONObject jsonObject = params.toJson();
                            try {
                                // Body is the JSON text in Base64 without padding or line breaks;
                                // if UTF-8 encoding fails it falls back to the platform default
                                // charset.
                                requestBody = j0.a(mediaType, Base64.encode(jsonObject.toString().getBytes("UTF-8"), Base64.NO_WRAP | Base64.NO_PADDING));
                            } catch (Exception e) {
                                e.printStackTrace();
                                requestBody = j0.a(mediaType, Base64.encode(jsonObject.toString().getBytes(), Base64.NO_WRAP | Base64.NO_PADDING));
                            }
                        } else {

                            // Form encoding: null values and other types are dropped; collections
                            // and arrays repeat the key once per simple element.
                            w.a_2 builder = new w.a_2();

                            for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                                Object valueObject = entry.getValue();
                                if (valueObject instanceof Number
                                        || valueObject instanceof Boolean
                                        || valueObject instanceof String) {
                                    builder.a(entry.getKey(), valueObject.toString());
                                } else if (valueObject instanceof Collection) {
                                    Collection v = (Collection) valueObject;
                                    for (Object o : v) {
                                        if (o instanceof Number
                                                || o instanceof Boolean
                                                || o instanceof String) {
                                            builder.a(entry.getKey(), o.toString());
                                        }
                                    }
                                } else if (valueObject instanceof Object[]) {
                                    Object[] v = (Object[]) valueObject;
                                    for (Object o : v) {
                                        if (o instanceof Number
                                                || o instanceof Boolean
                                                || o instanceof String) {
                                            builder.a(entry.getKey(), o.toString());
                                        }
                                    }
                                }
                            }

                            requestBody = new w(builder.a, builder.b);
                        }
                    } else {

                        c0.a_2 builder = new c0.a_2();

                        b0 mediaType = c0.f;
                        if (mediaType == null) {
                            throw new NullPointerException("type == null");
                        }
                        if (!mediaType.b.equals("multipart")) {
                            throw new IllegalArgumentException("multipart != " + mediaType);
                        } else {
                            builder.b = mediaType;
                        }

                        // Simple values become text parts; collections and arrays are not sent in
                        // multipart bodies.
                        for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                            Object valueObject = entry.getValue();
                            String value = "";
                            if (valueObject instanceof Number
                                    || valueObject instanceof Boolean
                                    || valueObject instanceof String) {
                                value = valueObject.toString();
                            } else {
                                continue;
                            }
                            String key = entry.getKey();
                            j0 partBody = j0.a(null, value);
                            if (key == null) {
                                throw new NullPointerException("name == null");
                            }
                            StringBuilder disposition = new StringBuilder("form-data; name=");
                            c0.a(disposition, key);
                            y.a_2 headersBuilder = new y.a_2();
                            String dispositionValue = disposition.toString();
                            y.b("Content-Disposition");
                            headersBuilder.a.add("Content-Disposition");
                            headersBuilder.a.add(dispositionValue.trim());
                            builder.a(c0.b_2.a(new y(headersBuilder), partBody));
                        }

                        for (Map.Entry<String, RequestParams.StreamPart> entry : params.fileParts.entrySet()) {
                            builder.a(
                                    y.a("Content-Disposition",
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
                                y partHeaders = y.a("Content-Disposition",
                                        String.format("form-data;name=\"%s\";filename=\"%s\"", entry.getKey(), filePart.file.getName())
                                );
                                b0 fileType = b0.b(filePart.contentType);
                                File file = filePart.file;
                                if (file == null) {
                                    throw new NullPointerException("file == null");
                                }
                                builder.a(partHeaders, new i0(fileType, file));
                            }
                        }

                        // Throws if there are no simple params and no files.
                        if (builder.c.isEmpty()) {
                            throw new IllegalStateException("Multipart body must have at least one part.");
                        }
                        requestBody = new c0(builder.a, builder.b, builder.c);
                    }
                } else {
                    requestBody = null;
                }

                g0.a_2 builder = mRequestBuilder;
                // The body is wrapped so that upload progress reaches the handler through
                // ProgressUpdater.
                ProgressRequestBody requestBody1 = new ProgressRequestBody(requestBody);
                requestBody1.listener = new ProgressUpdater(this);
                builder.a(url);
                // Always POST, even when the body is null.
                builder.a("POST", requestBody1);
                g0 request = mRequestBuilder.a();
                call = mClient.client.a(request);
                ((f0) call).a(mHandler);
                break;
            }
            case 0:
                RequestParams params = mParams;

                if (params != null) {
                    StringBuilder builder = new StringBuilder();
                    if (!params.params.isEmpty()) {
                        // Example: {a=1,b=x} gives "?a=1&b=x"; the trailing "&" is removed below.
                        builder.append("?");
                        for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                            Object valueObject = entry.getValue();

                            if (valueObject instanceof Number
                                    || valueObject instanceof Boolean
                                    || valueObject instanceof String) {
                                builder.append(entry.getKey()).append("=").append(valueObject).append("&");
                            }
                        }
                        // With only non-simple values this removes the "?" itself.
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    // Appended to the current url, so on a retry the query is added again unless
                    // onError has replaced url.
                    url = String.format("%s%s", url, builder.toString());
                }

                mRequestBuilder.a(url);
                mRequestBuilder.a("GET", null);
                g0 request = mRequestBuilder.a();
                call = mClient.client.a(request);
                ((f0) call).a(mHandler);
                break;
        }
    }

    public boolean shouldRetry() {
        return false;
    }

    /**
     * Runs only when failed is set, meaning an error has been handled or a response has succeeded.
     */
    public void notifyFailure() {
        if (!failed) {
            return;
        }
        mainHandler.obtainMessage(SIGNAL_ON_FAILURE).sendToTarget();
    }

    /*
     * Main thread
     */
    public boolean onError(HttpErrorException error, Object data) {
        if (callback == null) {
            return false;
        }
        callback.onError(this, error, data);
        return false;
    }

    public void onCancel2() {
        if (callback == null) {
            return;
        }

        callback.onCancel();
    }

    public void onFailure() {
        if (callback == null) {
            return;
        }

        callback.onFailure();
    }

    public void onStart() {
        if (callback == null) {
            return;
        }

        callback.onStart();
    }

    public void postError(ResponseHandler.ResponseResult error) {
        // Marks the task done before the error is delivered, so a dialog cancel does nothing.
        canceled = true;
        mainHandler.obtainMessage(SIGNAL_ON_ERROR, error).sendToTarget();
    }

    public boolean send() {
        // Subclasses must override this; the base throws a NullPointerException.
        throw null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SIGNAL_START_REQUEST:
                onStart();
                break;
            case SIGNAL_UPDATE_PROGRESS: {
                long currentBytes = msg.arg1, contentLength = msg.arg2;
                if (callback == null) {
                    break;
                }
                callback.onProgress();
            }
            break;
            case SIGNAL_ON_SUCCESS: {
                response = (ResponseHandler.ResponseResult) msg.obj;
                Object data = response.data;
                String message = response.message;
                if (callback == null) {
                    break;
                }
                callback.onSuccess(this, data);
            }
            break;
            case SIGNAL_ON_ERROR: {
                response = (ResponseHandler.ResponseResult) msg.obj;
                // A true result from onError means a retry: the request is rebuilt with the
                // current url and failed stays unset.
                if (onError(response.error, response.data)) {
                    buildRequest();
                    return true;
                } else {
                    // Setting failed here lets the notifyFailure call go on to post the failure.
                    failed = true;
                    notifyFailure();
                }
            }
            break;
            case SIGNAL_PROGRESS_UPDATE: {
                ProgressModel model = (ProgressModel) msg.obj;
                long currentBytes = model.getCurrentBytes();
                long contentLength = model.getContentLength();
                float currentProgress = model.getCurrentProgress();
                long networkSpeed = model.getNetworkSpeed();
                if (callback == null) {
                    break;
                }
                callback.onProgressUpdate();
            }
            break;
            case SIGNAL_ON_FAILURE:
                onFailure();
                break;
            case SIGNAL_CANCEL_REQUEST:
                onCancel2();
                break;
        }
        return true;
    }

}
