/*
 * Builds fixed paths under the external storage root, a mio folder and its cache/image/ subfolder,
 * computed once when the class loads.
 */
package app.storage;

import android.os.Environment;

public class StoragePaths {


    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/mio";
    public static final String IMAGE_CACHE_DIR;

    static {
        IMAGE_CACHE_DIR = ROOT_DIR + "/cache/image/";
    }

}
