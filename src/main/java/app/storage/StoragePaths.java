package app.storage;

import android.os.Environment;

public class StoragePaths {


    /**
     * Evaluated once when the class loads, so a later change of the storage location is not picked
     * up.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/mio";
    public static final String IMAGE_CACHE_DIR;

    static {
        // Only IMAGE_CACHE_DIR is kept; the other two paths live only inside this block.
        String videoCacheDir = ROOT_DIR + "/cache/video/";
        IMAGE_CACHE_DIR = ROOT_DIR + "/cache/image/";
        String downloadDir = ROOT_DIR + "/download/";
    }

}
