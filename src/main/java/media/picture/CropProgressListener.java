package media.picture;

import java.io.File;

/**
 * Hears how a VideoCropper cut ends.
 */
public interface CropProgressListener {

    /**
     * @param code -10 no source file, -9 cancelled, -11 the cut or the write failed
     */
    void onCropFailed(int code);

    /**
     * Times are the requested ones in seconds, duration their difference.
     */
    void onCropFinished(boolean compress, int startTime, int endTime, int duration, File srcFile, File vcFile);
}
