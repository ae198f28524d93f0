/*
 * Holds one lazily made, shared loader for the "settings" table; the synchronized getInstance
 * makes concurrent first calls share one object.
 */
package app.cache;

/**
 * The "settings" table of the app's database.
 */
public class SettingsCacheLoader extends CacheLoader {

    public static SettingsCacheLoader instance;

    public SettingsCacheLoader() {
        super("settings");
    }

    public static synchronized SettingsCacheLoader getInstance() {
        if (instance == null) {
            instance = new SettingsCacheLoader();
        }
        return instance;
    }
}
