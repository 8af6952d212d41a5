/*
 * Frames typed records on a byte stream as a one-byte type code, a four-byte big-endian length,
 * and the payload. encodeRecord and writeRecord produce frames. readRecord reads the type byte and
 * passes it to readRecordOfType, which checks the length per type before reading the payload with
 * readFully. Oversized payloads on write, and unknown types or most bad lengths on read, are
 * reported and give null, while the key-share and sealed-frame checks throw KeyShareMalformed.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class TlsRecordCodec {
    /**
     * The cap is 524288 bytes; a payload of exactly this size passes both the write check and the
     * read check.
     */
    private static final int MAX_PAYLOAD = 512 * 1024;
    public static final byte[] EMPTY = new byte[0];
    public static final JsonFormatImpl DEFAULT_CONFIG = AsyncHelper.create(new ConverterFactory((byte) 17));

    public static byte[] encodeRecord(RecordType type, byte[] payload) {
        if (payload.length > MAX_PAYLOAD) {
            ErrorReporter2.report(PathHelpers.wrap(payload.length, "record payload ", " exceeds 524288"));
            return null;
        }
        int length = payload.length;
        // One type byte plus four length bytes plus the payload, so a 10-byte payload yields a
        // 15-byte array; ByteBuffer writes the length big-endian by default.
        int totalSize = 1 + 4 + length;
        ByteBuffer buffer = ByteBuffer.allocate(totalSize);
        buffer.put(type.code);
        buffer.putInt(length);
        buffer.put(payload);
        byte[] array = buffer.array();
        return array;
    }

    public static Message2 readRecord(InputStream in) throws IOException {
        int read = in.read();
        // -1 at the type byte means the stream ended between records, so null here means there are
        // no more records.
        if (read == -1) {
            return null;
        } else {
            return readRecordOfType(read, in);
        }
    }

    public static Message2 readRecordOfType(int tagValue, InputStream input) throws IOException {
        RecordType type = RecordType.Companion.fromByte((byte) tagValue);
        if (type == null) {
            Log2.error(PathHelpers.prefix(tagValue, "unknown record type "));
            return null;
        }
        int lengthBytes = 4;
        // A stream that ends inside these four bytes makes readFully throw EOFException.
        byte[] lengthBuffer = readFully(lengthBytes, input);
        ByteBuffer buffer = ByteBuffer.wrap(lengthBuffer);
        int length = buffer.getInt();
        int ordinal = type.ordinal();

        // Validate message lengths
        //   9 -> 32-byte key share, 10 -> sealed frame of minLength until maxLengthExclusive
        if (ordinal == 9) {
            int expectedLength = 32;
            if (length != expectedLength) {
                throw new KeyShareMalformed(PathHelpers.prefix(length, "key share length "));
            }
        } else if (ordinal == 10) {
            int minLength = 17;
            int maxLengthExclusive = 65553;
            if (!(minLength <= length && length < maxLengthExclusive)) {
                throw new KeyShareMalformed(PathHelpers.prefix(length, "sealed frame length "));
            }
        }
        // TAG_NEXT records must be exactly 16 bytes
        int readNextHashLength = 16;
        boolean invalidReadNext = type == RecordType.TAG_NEXT && length != readNextHashLength;
        int maxPayload = MAX_PAYLOAD + 1;
        // maxPayload is the cap plus one, used as an exclusive bound. A failing length is logged
        // and gives null without reading the payload, so the stream is left mid-record.
        if (length < 0 || length >= maxPayload || invalidReadNext) {
            Log2.error(ResultFactory.concatParts("record type ", tagValue, " length ", length, " out of range"));
            return null;
        }
        byte[] payload;
        // Zero-length records reuse the shared EMPTY array and read nothing more.
        if (length == 0) {
            payload = EMPTY;
        } else {
            payload = readFully(length, input);
        }
        return new Message2(type, payload);
    }

    public static byte[] readFully(int size, InputStream input) throws IOException {
        byte[] data = new byte[size];
        int read = 0;
        // InputStream.read may return fewer bytes than asked, so this loops until size bytes are
        // in. An end of stream first throws EOFException reporting read against size, for example
        // 3/16.
        while (read < size) {
            int count = input.read(data, read, size - read);
            if (count == -1) {
                throw new EOFException(PathHelpers.pair(read, size, "truncated record: ", "/"));
            }
            read += count;
        }
        return data;
    }

    public static void writeRecord(OutputStream output, RecordType type, byte[] payload) {
        try {
            byte[] encoded = encodeRecord(type, payload);
            output.write(encoded);
        } catch (Throwable failure) {
            // Any failure, including a checked IOException from write, leaves through rethrow
            // unchanged and unwrapped.
            throw rethrow(failure);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(x); nothing is ever
        // returned.
        throw (T) thrown;
    }
}
