package unnamed;

import java.io.Closeable;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/** An open SQLCipher database held while it is rekeyed; closing it closes the database. */
public final class EncryptedDatabase implements Closeable {
    public final SQLiteDatabase database;

    public EncryptedDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() {
        database.close();
    }
}
