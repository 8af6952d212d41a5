// Stand-in for SQLCipher's net.zetetic.database.DatabaseErrorHandler (sqlcipher-android): its
// native library has no JVM build, so the encrypted database runs on Android's own SQLite here.
package net.zetetic.database;

import android.database.sqlite.SQLiteException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase database, SQLiteException exception);
}
