package app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context of its own; AppApplication fills it first.
 */
public class AppContextHolder {

    public static AppContextHolder instance;

    public Application application;
    public Context context;

    /**
     * Created on first call; its fields stay null until init runs.
     */
    public static AppContextHolder getInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        // The same object under both types, for callers that want a plain Context.
        this.context = application;
    }
}
