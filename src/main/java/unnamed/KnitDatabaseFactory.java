package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.RoomDatabase;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.KnitDatabase_Impl;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Dispatchers;

import net.zetetic.database.sqlcipher.SQLiteGlobal;
import net.zetetic.database.sqlcipher.driver.SQLCipherDriver;

public final class KnitDatabaseFactory {
    /**
     * Builds the Room database on SQLCipher with the schema steps it knows. It logs the problem and
     * returns null when the name is invalid.
     */
    public static KnitDatabase buildDatabase(Context context, byte[] keyBytes, String databaseName) {
        // The native sqlcipher library is loaded before any SQLCipher class is used below.
        System.loadLibrary("sqlcipher");
        SQLiteGlobal.setWALConnectionPoolSize(4);
        // Rekeys the file at the named database path with keyBytes before the name checks and
        // before any connection is opened.
        SqlCipherKey.rekeyDatabase(context.getDatabasePath(databaseName), keyBytes);
        if (StringRemovers.isNullOrEmpty(databaseName)) {
            Logger3.log("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (databaseName.equals(":memory:")) {
            Logger3.log("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        byte[] rawKey = SqlCipherKey.toRawKeyLiteral(keyBytes);
        SQLCipherDriver databaseDriver = new SQLCipherDriver(rawKey, null, null);
        Object systemService = context.getSystemService("activity");
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // Low-RAM devices use TRUNCATE journaling and all others use WAL.
        RoomDatabase.JournalMode journalMode = manager != null && manager.isLowRamDevice() ? RoomDatabase.JournalMode.TRUNCATE : RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        // Room's builder checks the configuration, creates KnitDatabase_Impl and opens its
        // connections through the SQLCipher driver; queries run on the IO dispatcher.
        RoomDatabase.Builder<KnitDatabase> builder = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(KnitDatabase.class), context.getDatabasePath(databaseName).getPath(), KnitDatabase_Impl::new);
        builder.setDriver(databaseDriver);
        // The schema steps this version holds: drafts, the message search index, commons and met
        // peers, 10 to 14.
        builder.addMigrations(new ConversationMigration((byte) 0), new ConversationMigration((byte) 1), new ConversationMigration((byte) 2), new ConversationMigration((byte) 3));
        builder.setJournalMode(journalMode);
        builder.setQueryCoroutineContext(Dispatchers.getIO());
        return builder.build();
    }
}
