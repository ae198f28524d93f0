/*
 * Holds one lazily made, shared loader for the "user" table; the synchronized getInstance makes
 * concurrent first calls share one object.
 */
package app.cache;

/**
 * The "user" table of the app's database.
 */
public class UserCacheLoader extends CacheLoader {

    public static UserCacheLoader instance;

    public UserCacheLoader() {
        super("user");
    }

    public static synchronized UserCacheLoader getInstance() {
        if (instance == null) {
            instance = new UserCacheLoader();
        }
        return instance;
    }
}
