/*
 * Reads and writes length-prefixed binary records on byte streams: a one-byte type code, a
 * four-byte big-endian length, then at most 524288 payload bytes. readRecord matches the type byte
 * against the known record types, reads the length, then reads the payload through readFully,
 * which loops until the exact count has arrived. writeRecord lays out the same header and payload
 * in one buffer and writes it in one call. Failures, checked IO exceptions included, leave both
 * methods unchecked through sneakyThrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import kotlinx.serialization.json.Json;

public abstract class RecordIo {
    // The JSON codec of the records that carry JSON (digests); the default configuration.
    public static final Json codec = Json.Default;
    public static final byte[] EMPTY_BYTES = new byte[0];

    // A record is a type byte, a 4-byte length and the payload; null means end of stream.
    public static final Message3 readRecord(InputStream inputStream) {
        try {
            inputStream.getClass();
            int b = inputStream.read();
            // End of stream before a type byte counts as a clean end and yields null; a stream
            // that ends inside the length or payload makes readFully throw EOFException instead.
            if (b == -1) return null;
            byte code = (byte) b;
            RecordType type = null;
            // Linear search over the known types; the first one whose code equals the byte is
            // chosen, and an unmatched byte goes to the unknown-type failure.
            Iterator iterator = RecordType.ALL.iterator();
            while (iterator.hasNext()) {
                RecordType candidate = (RecordType) iterator.next();
                if (candidate.code == code) {
                    type = candidate;
                    break;
                }
            }

            if (type != null) {
                int length = ByteBuffer.wrap(readFully(inputStream, 4)).getInt();
                // Accepted lengths are 0 through 524288, the same bound writeRecord enforces with
                // <= 0x80000; a negative value read from a corrupt header falls outside the range.
                if (length >= 0 && length < 524289) {
                    // A zero-length payload reuses the shared empty array rather than allocating
                    // and reading nothing.
                    byte[] bArr = length == 0 ? EMPTY_BYTES : readFully(inputStream, length);
                    return new Message3(type, bArr);
                }
                Preconditions2.fail(CommonSupport.surround(length, "record length ", " out of range"));
                return null;
            }
            Preconditions2.fail(CommonSupport.withPrefix(b, "unknown record type "));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] readFully(InputStream inputStream, int inputSize) throws IOException {
        byte[] bArr = new byte[inputSize];
        int read;
        for (int i = 0; i < inputSize; i += read) {
            // read may return fewer bytes than requested, so the offset advances by each count.
            // For example, 10 bytes arriving as 4 then 6 move i from 0 to 4 to 10.
            read = inputStream.read(bArr, i, inputSize - i);
            if (read == -1)
                throw new EOFException(FormatSupport.joinWith(i, inputSize, "truncated record: ", "/"));
        }
        return bArr;
    }

    public static final void writeRecord(OutputStream outputStream, RecordType type, byte[] bArr) {
        try {
            outputStream.getClass();
            bArr.getClass();
            if (bArr.length <= 0x80000) {
                // The buffer is payload length plus five: one type byte and four length bytes. A
                // 3-byte payload therefore becomes an 8-byte record.
                byte[] output = ByteBuffer.allocate(bArr.length + 5).put(type.code).putInt(bArr.length).put(bArr).array();
                output.getClass();
                outputStream.write(output);
                return;
            }
            KeyProtoSerializer.throwIllegalArgumentMessage(CommonSupport.surround(bArr.length, "record payload ", " exceeds 524288"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
