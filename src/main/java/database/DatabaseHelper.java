/*
 * SQLiteAssetHelper subclass for the bundled my_db1.db database at version 2, plus a manual byte
 * copy from assets into the app's databases directory. The constructor stores its context in a
 * static field that copyDatabaseFromAssets and DatabaseManager both read, so a helper must be
 * constructed before either runs.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {
    /**
     * Shared by all instances; each constructor call overwrites it.
     */
    public static Context appContext;

    public DatabaseHelper(Context context) {
        super(context, "my_db1.db", null, 2);
        appContext = context;
    }

    public void copyDatabaseFromAssets() throws IOException {
        InputStream inputStream = appContext.getAssets().open("my_db1.db");
        String databaseFile = appContext.getApplicationInfo().dataDir + "/databases/" + "my_db1.db";
        File databaseDir = new File(appContext.getApplicationInfo().dataDir + "/databases/");
        if (!databaseDir.exists()) {
            databaseDir.mkdir();
        }
        OutputStream fileOutputStream = new FileOutputStream(databaseFile);
        byte[] buffer = new byte[1024];
        // Copies in chunks of up to 1024 bytes until read returns 0 or -1, then flushes and closes
        // both streams before returning.
        while (true) {
            int read = inputStream.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                return;
            }
        }
    }

    /**
     * Does nothing on a version change; DatabaseManager replaces outdated files itself by
     * comparing a stored version number against 2.
     */
    @Override // SQLiteAssetHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
