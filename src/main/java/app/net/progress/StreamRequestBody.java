package app.net.progress;

import support.util.StorageUtil;

import i.b0;
import i.j0;

import j.f_2;
import j.o;
import j.x;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streams an InputStream as a multipart file body.
 */
public class StreamRequestBody extends j0 {
    public final String mimeType;
    public final InputStream stream;

    public StreamRequestBody(RequestParams requestParams, String mimeType, InputStream stream) {
        super();
        this.mimeType = mimeType;
        this.stream = stream;
    }

    @Override
    public long a() throws IOException {
        try {
            // available() only estimates the length; -1 marks it as unknown.
            return stream.available();
        } catch (Exception ignored) {
        }
        return -1;
    }

    @Override
    public b0 b() {
        return b0.b(mimeType);
    }

    @Override
    public void a(f_2 sink) throws IOException {
        x source = null;
        try {
            source = o.a(stream);
            sink.a(source);
        } finally {
            // The source is closed even if writing fails.
            StorageUtil.closeQuietly(source);
        }
    }
}
