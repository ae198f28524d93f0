/*
 * Builds output locations for captured media and copies files. createOutputFile and
 * createOutputFileWithDefault fill in a default directory and delegate to createPictureFile or
 * createImageFile. Those resolve the directory under external storage when it is mounted, or under
 * the app cache otherwise, create it, and name the file with a timestamp and an extension chosen
 * by media type. getCacheFile and getOutputDirPath pick other locations; the path-building methods
 * create directories but not the file itself.
 */
package media.picture.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PictureFileUtils {

    // Relative to the storage directory like the other dirs here, which gives
    // PathConstants.imageCachePath while external storage is mounted.
    public final static String defaultImageDir = "/mio/cache/image/";

    // media types: 1 image, 2 video, 3 audio
    public static File createOutputFile(Context mContext, int mediaType, String dir) {
        // Both branches of the ternary below make the same call, so the media type only picks the
        // default directory here and the extension later.
        if (mediaType == 3) {
            if (TextUtils.isEmpty(dir)) {
                dir = "/PictureSelector/CameraAudio/";
            }
        } else {
            if (TextUtils.isEmpty(dir)) {
                dir = "/PictureSelector/CameraImage/";
            }
        }
        return mediaType == 3 ?
                createPictureFile(mContext, dir, mediaType) :
                createPictureFile(mContext, dir, mediaType);
    }

    /**
     * Like createOutputFile, but images and video default to defaultImageDir and files are named
     * through createImageFile.
     */
    public static File createOutputFileWithDefault(Context mContext, int mediaType, String dir) {
        if (mediaType == 3) {
            if (TextUtils.isEmpty(dir)) {
                dir = "/PictureSelector/CameraAudio/";
            }
        } else {
            if (TextUtils.isEmpty(dir)) {
                dir = defaultImageDir;
            }
        }

        return mediaType == 3 ?
                createImageFile(mContext, dir, mediaType) :
                createImageFile(mContext, dir, mediaType);

    }

    /**
     * create a time-stamped output file for the given media type
     */
    public static File createPictureFile(Context mContext, String dir, int mediaType) {
        File outFile = null;
        // dir is appended as plain text, so it must begin with a slash, e.g. <root> plus
        // /PictureSelector/CameraImage/.
        File mediaStorageDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory() :
                mContext.getCacheDir();
        File file = new File(mediaStorageDir.getAbsolutePath() + dir);
        if (!file.exists()) {
            // The result of mkdirs is ignored; if the directory cannot be made, the File is still
            // returned and fails only when it is written.
            file.mkdirs();
        }
        // Names have one-second resolution, so two calls within the same second produce the same
        // File.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = timeStampFormat.format(new Date());
        String imageName = "PictureSelector_" + timeStamp + "";
        // A media type other than 1, 2 or 3 leaves outFile null, and null is returned.
        switch (mediaType) {
            case 1:
                outFile = new File(file, imageName + ".JPEG");
                break;
            case 2:
                outFile = new File(file, imageName + ".mp4");
                break;
            case 3:
                outFile = new File(file, imageName + ".mp3");
                break;
        }
        return outFile;
    }

    public static File createImageFile(Context mContext, String dir, int mediaType) {
        File outFile = null;
        File mediaStorageDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory() :
                mContext.getCacheDir();
        File file = new File(mediaStorageDir.getAbsolutePath() + dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Names are image followed by the millisecond clock, so they are unique only if calls are
        // at least a millisecond apart.
        long timestamp = System.currentTimeMillis();
        String imageName = "image" + String.valueOf(timestamp);
        switch (mediaType) {
            case 1:
                outFile = new File(file, imageName + ".jpg");
                break;
            case 2:
                outFile = new File(file, imageName + ".mp4");
                break;
            case 3:
                outFile = new File(file, imageName + ".mp3");
                break;
        }
        return outFile;
    }

    /**
     * returns a new file in the picture cache directory, or the given file if that directory is unavailable
     */
    public static File getCacheFile(Context context, File outFile) {

        File cacheDir = context.getCacheDir();
        String outFileName = outFile.getName();

        if (cacheDir == null) {
            if (Log.isLoggable("PictureFileUtils", Log.ERROR)) {
                Log.e("PictureFileUtils", "default disk cache dir is null");
            }
            return outFile;
        }
        File mCacheDir = new File(cacheDir, "picture_cache");
        // mkdirs returns false both on failure and when the folder already exists, so the exists
        // and isDirectory checks tell the two apart. Only a real failure falls back to outFile.
        if (!mCacheDir.mkdirs() && (!mCacheDir.exists() || !mCacheDir.isDirectory())) {
            return outFile;
        }
        // Only a .webp source keeps its extension; any other name, including .jpg, gets .png.
        String cacheFileName = outFileName.endsWith(".webp") ?
                System.currentTimeMillis() + ".webp" : System.currentTimeMillis() + ".png";
        return new File(mCacheDir, cacheFileName);
    }

    /**
     * copy file to local path
     */
    public static void copyFile(String fromFile, String toFile) throws IOException {
        // Copying a file onto itself would empty it, because opening the output stream truncates
        // the same file before it is read. The comparison ignores case and does not resolve paths.
        if (fromFile.equalsIgnoreCase(toFile)) {
            return;
        }
        FileChannel outChannel = null;
        FileChannel inChannel = null;
        try {
            inChannel = new FileInputStream(new File(fromFile)).getChannel();
            outChannel = new FileOutputStream(new File(toFile)).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            // Both channels are closed whether the copy succeeds or throws; the exception still
            // propagates to the caller.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    public static String getOutputDirPath(Context context, String pictureName,String outputDir) {

        File outputFile = null;
        File mediaStorageDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Environment.getExternalStorageDirectory() :
                context.getCacheDir();

        // Without outputDir the directory is <root>/PictureSelector. outputDir is appended
        // directly, like dir above, so it needs a leading slash.
        if (!TextUtils.isEmpty(outputDir)) {
            outputFile = new File(mediaStorageDir.getAbsolutePath() + outputDir);
        } else {
            outputFile = new File(mediaStorageDir.getAbsolutePath() + "/PictureSelector");
        }
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        // Returns the directory joined with pictureName as a string; no file is created.
        return outputFile+"/"+pictureName;
    }
}
