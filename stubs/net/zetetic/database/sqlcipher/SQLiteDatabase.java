// Stand-in for SQLCipher's SQLiteDatabase (sqlcipher-android): its native library has no JVM build,
// so the file is an Android SQLite database here (Robolectric runs Android's own SQLite). The key is
// still required: a file is created under the key it is first opened with, a digest of that key is
// kept in the file's header (its application_id, which travels with the file), and an open or a
// driver connection with another key is refused as SQLCipher refuses it, "file is not a database".
// changePassword rekeys the file.
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteException;

import java.io.Closeable;
import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.zetetic.database.DatabaseErrorHandler;

public final class SQLiteDatabase implements Closeable {
    public static final int CREATE_IF_NECESSARY = 0x10000000;

    /** Only null is passed by the code. */
    public interface CursorFactory {
    }

    /** The Android database that holds the tables. */
    public final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        File file = new File(path);
        boolean exists = file.exists() && file.length() > 0;
        if (!exists && (flags & CREATE_IF_NECESSARY) == 0) {
            throw new SQLiteCantOpenDatabaseException("unable to open database file (code 14 SQLITE_CANTOPEN): " + path);
        }
        android.database.sqlite.SQLiteDatabase database = android.database.sqlite.SQLiteDatabase.openDatabase(path, null, android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY);
        int keyId = keyId(password);
        if (!exists) {
            database.execSQL("PRAGMA application_id = " + keyId);
        } else {
            // A file that was never keyed holds 0: only the empty key opens it.
            int stored;
            try (Cursor cursor = database.rawQuery("PRAGMA application_id", null)) {
                cursor.moveToFirst();
                stored = cursor.getInt(0);
            }
            if (stored != keyId) {
                database.close();
                throw new SQLiteException("file is not a database (code 26 SQLITE_NOTADB)");
            }
        }
        return new SQLiteDatabase(database);
    }

    /** Rekeys the open database: from now on only the new key opens it. */
    public void changePassword(byte[] password) {
        database.execSQL("PRAGMA application_id = " + keyId(password));
    }

    @Override
    public void close() {
        database.close();
    }

    /** 0 for no key, else the first four bytes of the key's SHA-256. */
    static int keyId(byte[] password) {
        if (password == null || password.length == 0) {
            return 0;
        }
        try {
            return ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(password)).getInt();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
