package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in: a static facade into which R8 merged outlined helpers; executeStatement is
 * androidx.sqlite's execSQL, one statement run to its end on the connection. The Wi-Fi Aware
 * discovery token's functions hand on to the app's own (DiscoveryToken.kt).
 */
public final class KnitUtil {
    private KnitUtil() {
    }

    public static void executeStatement(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static String formatTimestampedKey(long timestamp) {
        return DiscoveryTokenKt.formatTimestampedKey(timestamp);
    }

    public static byte[] encodeTimestampedKey(long timestamp, String nodeId) {
        return DiscoveryTokenKt.encodeTimestampedKey(timestamp, nodeId);
    }

    public static DiscoveryToken parseTimestampedToken(byte[] message) {
        return DiscoveryTokenKt.parseTimestampedToken(message);
    }
}
