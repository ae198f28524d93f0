/*
 * Holds one lazily made, shared loader for the "config" table; getInstance is synchronized, so
 * concurrent first calls get the same object.
 */
package app.cache;

/**
 * The "config" table of the app's database.
 */
public class ConfigCacheLoader extends CacheLoader {

    public static ConfigCacheLoader instance;

    public ConfigCacheLoader() {
        super("config");
    }

    public static synchronized ConfigCacheLoader getInstance() {
        if (instance == null) {
            instance = new ConfigCacheLoader();
        }
        return instance;
    }
}
