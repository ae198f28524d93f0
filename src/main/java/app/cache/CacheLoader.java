/*
 * Reads every key/value row of one named table from the database file under the data dir, opened
 * read-only, into a map; subclasses pick the table and hold a shared instance.
 */
package app.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import support.util.StorageUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one key/value table of the app's database (copied from the assets at start) into memory.
 */
public class CacheLoader {

    public final String table;
    public Map<String, String> values = new HashMap<>();

    public CacheLoader(String table) {
        this.table = table;
    }

    public void load() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = SQLiteDatabase.openDatabase(StorageUtil.getDataDir() + "db/magiccastle.db", null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.query(table, new String[] {"key", "value"}, null, null, null, null, null);
            Map<String, String> loaded = new HashMap<>();
            while (cursor.moveToNext()) {
                // A repeated key keeps the value of the later row.
                loaded.put(cursor.getString(0), cursor.getString(1));
            }
            // The new map replaces values only after all rows are read, so a failed load keeps the
            // previous contents, which are empty at first.
            values = loaded;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StorageUtil.closeQuietly(cursor);
            StorageUtil.closeQuietly(db);
        }
    }
}
