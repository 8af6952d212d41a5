package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf fields into a byte array (ProviderFunction kind 2's key and payload, CallInfoSerializer's call
 * info): a length-delimited field is its tag (number << 3 | 2), its length as a varint and its bytes; a varint
 * field is its tag (number << 3) and the value. build returns what was written.
 */
public final class WireWriter2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** A bytes field; an empty value is written only when always is set, a null one never. */
    public final void write(int field, boolean always, byte[] value) {
        if (value == null || (value.length == 0 && !always)) {
            return;
        }
        writeRawVarint(((long) field << 3) | 2);
        writeRawVarint(value.length);
        out.write(value, 0, value.length);
    }

    public final void writeString(int field, String value) {
        if (value != null) {
            write(field, false, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final void writeVarint(int field, long value) {
        writeRawVarint((long) field << 3);
        writeRawVarint(value);
    }

    public final byte[] build() {
        return out.toByteArray();
    }

    private void writeRawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
