package com.aldavex.magiccastle.foundation.net;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * A failed request: an HTTP status, an app code (-104 no connection, -105 timeout, -106 not a
 * json) or a server error_message.
 */
public class HttpErrorException extends IOException {

    public String errorCode;
    public String extra;

    public HttpErrorException(IOException cause) {
        super(cause.getMessage(), cause);
        // A timeout becomes -105; any other IOException counts as no connection, -104.
        this.errorCode = String.valueOf(cause instanceof SocketTimeoutException ? -105 : -104);
    }

    public HttpErrorException(int code, String message) {
        super(message);
        this.errorCode = String.valueOf(code);
    }

    public HttpErrorException(String message, String extra) {
        super(message);
        // errorCode stays null here, so getErrorCode() returns null for server errors.
        this.extra = extra;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
