package app.face2;

import support.util.StorageUtil;

import android.text.TextUtils;

import app.billing.BillingManager2;
import app.cache.ConfigCacheLoader;
import app.cache.FaceCacheLoader;
import app.cache.PhotoCacheLoader;
import app.cache.SettingsCacheLoader;
import app.cache.UserCacheLoader;
import app.net.task.AsyncTask;

import com.aldavex.magiccastle.app.AppApplication;

import java.io.File;

/**
 * Background start-up work; the instance passed to doInBackground is expected to be the
 * AppApplication and is handed on unchanged to onPostExecute.
 */
public class DatabaseInitTask extends AsyncTask {
    @Override
    public Object doInBackground(Object app) {
        AppApplication application = (AppApplication) app;
        // Secondary processes skip billing, database copy and cache loading, but still wait and
        // still post the start event.
        if (application.isMainProcess()) {
            BillingManager2.getInstance().queryPurchaseStatus();
            String dbDir = StorageUtil.getDataDir() + "db";
            StorageUtil.mkdirs(dbDir);
            // The path is built from the directory plus "/magiccastle.db", so the directory string
            // carries no trailing slash.
            String dbPath = dbDir + "/magiccastle.db";
            // copy the bundled database only when it is not on disk yet
            if (TextUtils.isEmpty(dbPath) || !new File(dbPath).exists()) {
                StorageUtil.copyAsset("magiccastle.db", dbPath);
            }

            PhotoCacheLoader.getInstance().load();
            ConfigCacheLoader.getInstance().load();
            UserCacheLoader.getInstance().load();
            SettingsCacheLoader.getInstance().load();
            // Caches load one after another on this worker thread, after the database file is in
            // place.
            FaceCacheLoader.getInstance().load();
        }

        try {
            // Keeps start-up work at least one second long; an interrupt only shortens the wait.
            Thread.sleep(1000L);
        } catch (Exception e) {
        }

        return application;
    }

    @Override
    public void onPostExecute(Object result) {
        AppApplication application = (AppApplication) result;
        // Runs once doInBackground returns, whether or not the main-process work ran.
        application.postStartEvent();
    }
}
