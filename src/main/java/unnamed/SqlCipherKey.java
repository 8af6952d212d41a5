/*
 * Converts a 32-byte key into SQLCipher's raw-key literal and moves an existing database onto that
 * literal. rekeyDatabase first opens the file with the literal. Only if that fails does it try the
 * same bytes as a passphrase. If that works, it rekeys the database to the literal with
 * changePassword. A file that opens under neither form is logged and left as it is, and the
 * finally block zeroes the literal buffer on every path.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Arrays;

import kotlin.io.CloseableKt;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import kotlin.text.Charsets;

public final class SqlCipherKey {
    /**
     * Lowercase ASCII hex digits indexed by nibble value 0 to 15, so HEX_DIGITS[10] is the byte
     * for 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        bytes.getClass();
        HEX_DIGITS = bytes;
    }

    /**
     * Turns a 32-byte key into the raw key literal x'&lt;hex&gt;' that SQLCipher takes instead of a passphrase.
     */
    public static final byte[] toRawKeyLiteral(byte[] bArr) {
        bArr.getClass();
        if (bArr.length != 32) {
            Logger3.fail("raw key needs 32 bytes");
            return null;
        }
        // Two hex characters per key byte, plus the leading x, the opening quote and the closing
        // quote: 2 * 32 + 3 = 67 bytes.
        byte[] bArr2 = new byte[(bArr.length << 1) + 3];
        bArr2[0] = 120;
        bArr2[1] = 39;
        int i = 0;
        for (byte b : bArr) {
            int i2 = i << 1;
            byte[] bArr3 = HEX_DIGITS;
            // Masking with 15 after the shift undoes the sign extension of negative bytes. For
            // 0xA5 (-91), b >> 4 is -6 and & 15 gives 10, which writes 'a'; b & 15 gives 5. Key
            // byte i fills slots 2i + 2 and 2i + 3, just after the x' prefix.
            bArr2[i2 + 2] = bArr3[(b >> 4) & 15];
            bArr2[i2 + 3] = bArr3[b & 15];
            i++;
        }
        bArr2[bArr2.length - 1] = 39;
        return bArr2;
    }

    /**
     * If the database does not open with the raw key literal but does open with the key bytes
     * used as a passphrase, re-encrypts it under the raw key literal.
     */
    public static final void rekeyDatabase(File file, byte[] bArr) {
        // Corruption found on these trial opens is left for Room to report: the handler does nothing.
        DatabaseErrorHandler handler = (database, exception) -> {
        };
        bArr.getClass();
        // With no file there is nothing to migrate, so the method returns before any open is
        // tried.
        if (!file.exists()) {
            return;
        }
        byte[] rawKeyLiteral = toRawKeyLiteral(bArr);
        try {
            Object failure;
            try {
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), rawKeyLiteral, (SQLiteDatabase.CursorFactory) null, 0, handler, null);
                openDatabase.close();
                failure = UnitMarker.INSTANCE;
            } catch (Throwable failure2) {
                failure = new Failure(failure2);
            }
            // Only a failed open under the literal leads on; an open that succeeds means the
            // database already uses the literal.
            if (failure instanceof Failure) {
                Object obj;
                try {
                    SQLiteDatabase openDatabase2 = SQLiteDatabase.openDatabase(file.getAbsolutePath(), bArr, (SQLiteDatabase.CursorFactory) null, 0, handler, null);
                    obj = new EncryptedDatabase(openDatabase2);
                } catch (Throwable failure3) {
                    obj = new Failure(failure3);
                }
                Throwable exception = Result2.exceptionOrNull(obj);
                if (exception != null) {
                    Log.w("SqlCipherKey", file.getName() + " opens under neither key form; leaving it for Room to refuse", exception);
                } else {
                    EncryptedDatabase encryptedDatabase = (EncryptedDatabase) obj;
                    try {
                        // If rekeying throws, the database is closed with that error attached
                        // before it is rethrown, and the finally block still wipes the literal.
                        encryptedDatabase.database.changePassword(rawKeyLiteral);
                    } catch (Throwable changeFailure) {
                        CloseableKt.closeFinally(encryptedDatabase, changeFailure);
                        throw changeFailure;
                    }
                    encryptedDatabase.close();
                    file.getName();
                }
            }
        } finally {
            Arrays.fill(rawKeyLiteral, 0, rawKeyLiteral.length, (byte) 0);
        }
    }
}
