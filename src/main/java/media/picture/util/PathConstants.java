/*
 * Fixed storage locations under a mio folder at the root of external storage: a root, a video
 * cache and an image cache directory, and cropPath, which is a file-name prefix inside the video
 * cache rather than a directory.
 */
package media.picture.util;

import android.os.Environment;

public class PathConstants {
    public static final String rootPath =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/mio";

    public static final String videoCachePath = rootPath + "/cache/video/";

    public static final String imageCachePath = rootPath + "/cache/image/";

    public static final String cropPath;

    static {
        cropPath = videoCachePath + "crop_";
    }
}
