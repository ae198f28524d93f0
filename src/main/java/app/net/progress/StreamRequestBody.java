/*
 * Request body that copies an InputStream into a multipart part, built by RequestTask.buildRequest
 * for each RequestParams.StreamPart entry.
 */
package app.net.progress;

import support.util.StorageUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;

public class StreamRequestBody extends RequestBody {
    public final String mimeType;
    public final InputStream stream;

    public StreamRequestBody(RequestParams requestParams, String mimeType, InputStream stream) {
        super();
        this.mimeType = mimeType;
        this.stream = stream;
    }

    @Override
    public long contentLength() throws IOException {
        try {
            // available() gives the bytes readable without blocking, used as the part length; -1
            // tells OkHttp the length is unknown.
            return stream.available();
        } catch (Exception ignored) {
        }
        return -1;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mimeType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(stream);
            sink.writeAll(source);
        } finally {
            // Closing the Okio source also closes the stream, so this body can be written only
            // once.
            StorageUtil.closeQuietly(source);
        }
    }
}
