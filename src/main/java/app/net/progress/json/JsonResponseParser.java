/*
 * Turns a response body into a ResponseResult. The bytes are optionally Base64-decoded and then
 * parsed as a JSON object, and the object's "result" member becomes the data, or the whole object
 * when that member is absent. A top-level "error_message" key marks the response as failed, and
 * text that is not a JSON object yields error code -106.
 */
package app.net.progress.json;

import android.util.Base64;

import com.aldavex.magiccastle.foundation.net.HttpErrorException;

import app.net.progress.ResponseHandler;

import org.json.JSONObject;

public class JsonResponseParser extends ResponseHandler {

  public boolean base64Encoded;

  @Override
  public ResponseHandler.ResponseResult parseBody(byte[] body) {
    ResponseResult result = new ResponseResult();
    String jsonString;
    if (base64Encoded) {
      jsonString = null;
      try {
        jsonString = new String(Base64.decode(body, Base64.DEFAULT));
      } catch (Exception ignore) {
      }
      if (jsonString == null) {
        result.error = new HttpErrorException(-106, String.format("\"%s\" is not a json", jsonString));
      }
    } else {
      jsonString = new String(body);
    }

    JSONObject json = null;
    try {
      // A body that is a JSON array or plain text throws here, which leaves json null.
      json = new JSONObject(jsonString);
      task.shouldRetry();
    } catch (Exception ignore) {
    }

    if (json == null) {
      result.error = new HttpErrorException(-106, String.format("\"%s\" is not a json", jsonString));
    } else {
      result.message = json.optString("error_message", "");
      result.extra = json.optString("error_message", "");
      // Failure depends only on the key being present, so even an empty error_message counts as an
      // error.
      boolean succeeded = !json.has("error_message");
      try {
        if (json.has("result")) {
          result.data = json.get("result");
        } else {
          result.data = json;
        }
      } catch (Exception ignore) {
      }
      if (!succeeded) {
        result.error = new HttpErrorException(result.message, result.extra);
      }
    }
    return result;
  }

  @Override
  public String getTag() {
    return "application/json";
  }

}
