/*
 * Treats four bytes at a fixed offset of a shared buffer as an int, with get and set going through
 * BufferNode's static read and write helpers on the buffer's byte array. Equality is the buffer
 * instance plus the offset. Only toString uses arity: nonzero renders named flag bits, zero a
 * plain decimal.
 */
package unnamed;

import java.util.Objects;

public final class BufferIntField implements IntField {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BufferIntField bufferInt = (BufferIntField) obj;
        // The buffer is compared by reference, so a separate buffer with equal contents gives
        // unequal fields.
        return offset == bufferInt.offset && buffer == bufferInt.buffer;
    }

    @Override
    public int get() {
        return BufferNode.readInt(offset, buffer.bytes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(offset, buffer);
    }

    @Override
    public void set(int value) {
        BufferNode.writeInt(buffer.bytes, offset,
                value);
    }

    @Override
    public final String toString() {
        if (this.arity != 0) {
            String text;
            int offset = this.offset;
            // This path casts buffer to ByteBufferHolder and throws ClassCastException if it is
            // not one; a nonzero byte at offset + 3 picks the named-flag form.
            if (((ByteBufferHolder) buffer).bytes[offset + 3] != 0) {
                byte flags = ((ByteBufferHolder) buffer).bytes[offset + 3];
                StringBuilder builder = new StringBuilder();
                int allBits = flags & 0xff;
                int knownBits = 0;
                boolean appended = false;
                // Names each known flag bit, then appends any leftover bits in raw form.
                for (int kind : IntEnums.values(2)) {
                    int mask;
                    // Kind 1 tests mask 64 (SPEC_PUBLIC) and kind 2 tests mask 32
                    // (SPEC_STAGED_API). For flags 0x61 both match, knownBits ends at 96 against
                    // allBits 97, so the whole byte is also appended in raw form after the names.
                    if (kind != 1) {
                        if (kind != 2) {
                            throw null;
                        }
                        mask = 32;
                    } else {
                        mask = 64;
                    }
                    int maskBits = mask & 0xff;
                    if ((mask & flags & 0xff) == maskBits) {
                        if (appended) {
                            builder.append('|');
                        }
                        builder.append(kind != 1 ? kind != 2 ? "null" : "SPEC_STAGED_API" : "SPEC_PUBLIC");
                        knownBits |= maskBits;
                        appended = true;
                    }
                }
                if (knownBits != allBits) {
                    if (appended) {
                        builder.append('|');
                    }
                    builder.append(FlagFormatter.formatByte((byte) allBits));
                }
                text = builder.toString();
            } else {
                int value = BufferNode.readInt(offset,
                        ((ByteBufferHolder) buffer).bytes);
                text = value != 0 ? FlagFormatter.formatBits(value, 8) : "";
            }
            return text;
        }
        // With fewer than four bytes past the offset this returns NULL instead of reading beyond
        // the array.
        return buffer.bytes.length - offset < 4 ?
                "NULL"
                : Integer.toString(get());
    }
    public final byte arity;

    public final Buffer5 buffer;
    public final int offset;

    public BufferIntField(Buffer5 buffer, int offset, byte arity) {
        this.arity = arity;
        this.buffer = buffer;
        this.offset = offset;
    }
}
