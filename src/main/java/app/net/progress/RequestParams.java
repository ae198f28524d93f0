/*
 * Holds the values and file parts of one request for RequestTask.buildRequest. With no files,
 * contentType picks a JSON body, a Base64 JSON body for "text/html", or a form body; any entry in
 * fileParts or filePartLists forces a multipart POST instead. LinkedHashMap keeps fields in
 * insertion order.
 */
package app.net.progress;

import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class RequestParams implements Cloneable {
    public String contentType = "application/json";
    /**
     * Form, multipart and query encodings only take Number, Boolean and String values (forms also
     * their collections and arrays); a JSON body takes the whole map.
     */
    public LinkedHashMap<String, Object> params;
    public LinkedHashMap<String, StreamPart> fileParts;
    public LinkedHashMap<String, List<FilePart>> filePartLists;

    public RequestParams() {
        params = new LinkedHashMap<>();
        fileParts = new LinkedHashMap<>();
        filePartLists = new LinkedHashMap<>();
    }

    /**
     * Ignores null or missing files and empty keys; otherwise replaces whatever list the key held
     * with a one-file list whose content type comes from the extension.
     */
    public void putFile(String key, File image) {
        if (image == null || !image.exists() || TextUtils.isEmpty(key)) {
            return;
        }

        List<RequestParams.FilePart> parts = new ArrayList<>();
        parts.add(new RequestParams.FilePart(image, null));
        filePartLists.put(key, parts);
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject(params);
        return jsonObject;
    }

    public void flush() {
    }

    public static class FilePart {
        public final File file;
        public final String contentType;

        public FilePart(File file, String contentType) {
            this.file = file;
            if (TextUtils.isEmpty(contentType)) {
                String extension = null;
                String fileName = file.getName();
                if (!TextUtils.isEmpty(fileName)) {
                    // "photo.JPG" yields "JPG" and thus image/jpeg; "notes" with no dot and
                    // "notes." with a trailing dot both yield "" and fall to
                    // application/octet-stream.
                    int index = fileName.lastIndexOf('.');
                    if (index > -1 && index < fileName.length() - 1) {
                        extension = fileName.substring(index + 1);
                    } else {
                        extension = "";
                    }
                }

                // A file name that is null or empty leaves extension null, so this throws.
                if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg")) {
                    contentType = "image/jpeg";
                } else if (extension.equalsIgnoreCase("png")) {
                    contentType = "image/png";
                } else if (extension.equalsIgnoreCase("gif")) {
                    contentType = "image/gif";
                } else {
                    contentType = "application/octet-stream";
                }
            }
            this.contentType = contentType;
        }
    }

    /**
     * Multipart part from an open stream; buildRequest puts fileName in Content-Disposition and
     * wraps stream in a StreamRequestBody typed with contentType.
     */
    public static class StreamPart {
        public String fileName;
        public InputStream stream;
        public String contentType;
    }
}
