// Stands in for LitePal's LitePal entry class (org.litepal, not served by any registry here).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the context and opens the database "litepal.db" on first use. Tables are created by
 * {@link org.litepal.crud.DataSupport} from the model classes when they are first touched.
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context;
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
