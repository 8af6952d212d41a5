// Stand-in for SQLCipher's SQLCipherDriver (an androidx.sqlite driver): each connection is the
// stand-in SQLiteDatabase, an Android SQLite database opened under the given key, seen through
// androidx.sqlite's SQLiteConnection and SQLiteStatement as Room uses them.
package net.zetetic.database.sqlcipher.driver;

import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Locale;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class SQLCipherDriver implements SQLiteDriver {
    public final byte[] key;
    public final SQLiteDatabaseHook hook;
    public final DatabaseErrorHandler errorHandler;

    public SQLCipherDriver(byte[] key, SQLiteDatabaseHook hook, DatabaseErrorHandler errorHandler) {
        this.key = key;
        this.hook = hook;
        this.errorHandler = errorHandler;
    }

    @Override
    public SQLiteConnection open(String fileName) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(fileName, key, null, SQLiteDatabase.CREATE_IF_NECESSARY, errorHandler, hook);
        return new Connection(database.database);
    }

    static final class Connection implements SQLiteConnection {
        final android.database.sqlite.SQLiteDatabase db;

        Connection(android.database.sqlite.SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public SQLiteStatement prepare(String sql) {
            return new Statement(db, sql);
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }

        @Override
        public void close() {
            db.close();
        }
    }

    /**
     * Statements that return rows (SELECT, PRAGMA, WITH) step through a cursor; the others run once
     * on the first step and return no row. Binds are kept until the statement runs.
     */
    static final class Statement implements SQLiteStatement {
        final android.database.sqlite.SQLiteDatabase db;
        final String sql;
        final boolean returnsRows;
        Object[] args = new Object[0];
        Cursor cursor;
        boolean executed;

        Statement(android.database.sqlite.SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.returnsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            if (index > args.length) {
                args = Arrays.copyOf(args, index);
            }
            args[index - 1] = value;
        }

        private void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(i + 1, (Double) value);
                } else if (value instanceof String) {
                    program.bindString(i + 1, (String) value);
                } else {
                    program.bindBlob(i + 1, (byte[]) value);
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, editTable, query);
                }, sql, null, null);
                // SQLCipher's cursor window grows with the rows it takes; Android's stops at its size (2 MB by default)
                ((SQLiteCursor) cursor).setWindow(new CursorWindow(null, Integer.MAX_VALUE));
            }
            return cursor;
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            bind(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public double getDouble(int index) {
            return cursor().getDouble(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            return returnsRows ? cursor().getColumnCount() : 0;
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public int getColumnType(int index) {
            // Cursor's FIELD_TYPE_NULL is 0; androidx.sqlite's SQLITE_DATA_NULL is 5. The other
            // types share their numbers.
            int type = cursor().getType(index);
            return type == Cursor.FIELD_TYPE_NULL ? 5 : type;
        }

        @Override
        public boolean step() {
            if (returnsRows) {
                return cursor().moveToNext();
            }
            if (!executed) {
                executed = true;
                try (android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql)) {
                    bindAll(statement);
                    statement.execute();
                } catch (android.database.sqlite.SQLiteConstraintException e) {
                    // On Android androidx.sqlite's SQLiteException is android.database.SQLException; the
                    // JVM Room here catches its own class (an upsert's insert conflict, for one).
                    throw new androidx.sqlite.SQLiteException(e.getMessage());
                }
            }
            return false;
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            executed = false;
        }

        @Override
        public void clearBindings() {
            args = new Object[0];
        }

        @Override
        public void close() {
            reset();
        }
    }
}
