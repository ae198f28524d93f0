package media.picture.util;

/**
 * One extracted frame: the JPEG's path (null when no frame could be read) and its time in ms.
 */
public class FrameInfo {
    /**
     * Null when no frame could be read at that time.
     */
    public String path;
    /**
     * In milliseconds, so a frame at 1.5 s has time 1500.
     */
    public long time;
}
