package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Opens SQLite connections by file name.
 */
public interface ConnectionOpener {
    boolean hasConnectionPool();

    /**
     * Opens a connection to the given database file.
     */
    SQLiteConnection open(String fileName);
}
