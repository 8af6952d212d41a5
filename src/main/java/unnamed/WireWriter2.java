package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * ProtoWriter under the name ProviderFunction (kind 2's key and payload) and CallInfoSerializer write with; the
 * calls hand on to it: write is its writeBytes (an empty value only when always is set), writeVarint its writeInt64
 * (zero left out), writeString a UTF-8 bytes field, build its toByteArray.
 */
public final class WireWriter2 {
    public final ProtoWriter writer = new ProtoWriter();

    public final void write(int field, boolean always, byte[] value) {
        writer.writeBytes(field, value, always);
    }

    public final void writeString(int field, String value) {
        writer.writeBytes(field, value.getBytes(StandardCharsets.UTF_8), false);
    }

    public final void writeVarint(int field, long value) {
        writer.writeInt64(field, value);
    }

    public final byte[] build() {
        return writer.toByteArray();
    }
}
