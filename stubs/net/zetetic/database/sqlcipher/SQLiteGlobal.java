// Stand-in for SQLCipher's SQLiteGlobal (sqlcipher-android). Android's SQLite, which stands in for
// SQLCipher's, keeps its own pool; Room sizes its pool itself, so the size is only kept.
package net.zetetic.database.sqlcipher;

public final class SQLiteGlobal {
    public static volatile int walConnectionPoolSize = 4;

    public static void setWALConnectionPoolSize(int size) {
        walConnectionPoolSize = size;
    }
}
