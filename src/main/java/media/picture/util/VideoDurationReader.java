/*
 * Checks a video path, opens it with MediaMetadataRetriever and reads its duration metadata, a
 * string of milliseconds, on request.
 */
package media.picture.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class VideoDurationReader {

    public MediaMetadataRetriever retriever;

    /**
     * Throws a RuntimeException for an empty path or a missing file before any retriever is
     * created.
     */
    public VideoDurationReader(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }
        if (!new File(path).exists()) {
            throw new RuntimeException("path file   not exists !");
        }
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (!TextUtils.isEmpty(duration)) {
            // The parsed value is discarded; a duration that is not a whole number makes the
            // constructor throw NumberFormatException.
            Long.valueOf(duration);
        }
    }


    /**
     * Reads the metadata again on each call and returns the raw string as the retriever gives it.
     */
    public String getDuration() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }
}
