/*
 * Holds one lazily made, shared loader for the "photo" table; the synchronized getInstance makes
 * concurrent first calls share one object.
 */
package app.cache;

/**
 * The "photo" table of the app's database.
 */
public class PhotoCacheLoader extends CacheLoader {

    public static PhotoCacheLoader instance;

    public PhotoCacheLoader() {
        super("photo");
    }

    public static synchronized PhotoCacheLoader getInstance() {
        if (instance == null) {
            instance = new PhotoCacheLoader();
        }
        return instance;
    }
}
