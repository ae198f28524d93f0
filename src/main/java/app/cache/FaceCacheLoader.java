/*
 * Holds one lazily made, shared loader for the "face" table; the synchronized getInstance makes
 * concurrent first calls share one object.
 */
package app.cache;

/**
 * The "face" table of the app's database.
 */
public class FaceCacheLoader extends CacheLoader {

    public static FaceCacheLoader instance;

    public FaceCacheLoader() {
        super("face");
    }

    public static synchronized FaceCacheLoader getInstance() {
        if (instance == null) {
            instance = new FaceCacheLoader();
        }
        return instance;
    }
}
