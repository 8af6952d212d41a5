/*
 * Dispatches on kind to one of five conversions, each of which uses keyBytes. 0 opens a SQLCipher
 * connection at a File's path using a key literal built from keyBytes. 1 wraps data in a HeldBadge
 * with the key, and 2 writes a WireWriter2 message. 3 turns four key bytes into a five-character
 * numeric code, and any other kind CBOR-encodes a SpoolListEntry.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

import androidx.sqlite.SQLiteConnection;

import java.io.File;

import net.zetetic.database.sqlcipher.driver.SQLCipherDriver;

public final class ProviderFunction implements Callback3 {
    public final byte kind;
    public final byte[] keyBytes;

    public ProviderFunction(byte[] bytes, byte kind) {
        this.kind = kind;
        this.keyBytes = bytes;
    }

    @Override // unnamed.Callback3: Kotlin's Function1, as Logger2, under the name that holds create
    public final Object create(final Object value) {
        byte b = this.kind;
        byte[] bytes = this.keyBytes;
        switch (b) {
            case 0: {
                File file = (File)value;
                byte[] hexDigits = SqlCipherKey.HEX_DIGITS;
                // Both getClass calls throw NullPointerException for a null file or key before the
                // driver is reached.
                file.getClass();
                bytes.getClass();
                
                byte[] key = SqlCipherKey.toRawKeyLiteral(bytes);
                SQLiteConnection connection = new SQLCipherDriver(key, null, VoiceAudioHelper.KIND_TWELVE)
                    .open(file.getAbsolutePath());
                connection.getClass();
                return connection;
            }
            case 1: {
                byte[] data = (byte[])value;
                data.getClass();
                return new HeldBadge(data, bytes);
            }
            case 2: {
                byte[] payload = (byte[])value;
                WireWriter2 writer = new WireWriter2();
                writer.write(32, true, bytes);

                // The entry tagged 101 is written only for a non-empty payload; a null or empty
                // payload gives a message with only the 32 entry.
                if (payload != null && payload.length != 0) {
                    writer.write(101, false, payload);
                }
                
                return writer.build();
            }
            case 3: {
                // value selects a 4-byte group of keyBytes; for example, index 2 reads bytes 8 to
                // 11. keyBytes must therefore hold at least 4 * (index + 1) bytes, or the loop
                // throws ArrayIndexOutOfBoundsException.
                int offset = ((Integer)value) * 4;
                
                long code = 0;

                // Builds an unsigned big-endian 32-bit number, with the 255 mask stopping sign
                // extension. For example, bytes 0x00 0x01 0x00 0xFF give 65791.
                for (int i = 0; i < 4; i++) {
                    code = (code << 8) | (255 & bytes[offset + i]);
                }

                // Keeps the last five decimal digits: 123456 becomes 23456 and 4294967295 becomes
                // 67295. padToLength then brings the string to length 5.
                return TextPadding.padToLength(5, String.valueOf(code % 100000));
            }
            default: {
                long timestamp = (Long)value;
                SpoolListEntry entry = new SpoolListEntry(timestamp, bytes);
                Cbor codec = CodecRegistry.INSTANCE;
                codec.getClass();
                return codec.encodeToByteArray(SpoolListEntry.Companion.serializer(), entry);
            }
        }
    }
}
