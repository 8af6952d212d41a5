/*
 * Reads protobuf wire-format data from a byte-array window running from position up to limit:
 * varints, tags, fixed32 values, floats, strings, and length-delimited bytes or nested readers.
 * skipField passes over unknown fields. Every read moves position forward and throws
 * ProtoException rather than read past limit.
 */
package unnamed;

public final class ProtoReader {
    private static final ProtoReaderCompanion Companion = new ProtoReaderCompanion();

    public final byte[] data;
    public final int limit;

    /** Current read offset. */
    public int position;

    public ProtoReader(byte[] blob) {
        this(blob, 0, blob.length);
    }

    public ProtoReader(byte[] blob, int offset, int limit) {
        blob.getClass();
        this.data = blob;
        this.position = offset;
        this.limit = limit;
        // Rejects windows that fall outside the array. For example, a 10-byte blob with offset 4
        // and limit 12 throws because limit exceeds the length.
        if (offset < 0 || limit > blob.length || offset > limit) {
            int length = blob.length;
            String message = Utils.startIntBuilder("bad window ", offset, "..", limit, " of ").append(length).toString();
            throw new ProtoException(message, (byte) 2);
        }
    }

    public final boolean hasRemaining() {
        return this.position < this.limit;
    }

    public final int readTag() {
        long tag = readVarint();
        if (1 <= tag && tag <= Integer.MAX_VALUE) {
            int tagInt = (int) tag;
            // The field number is the tag shifted right by three, and the low three bits are the
            // wire type. For example, tag 0x0A is field 1 with wire type 2. The full tag is
            // returned.
            int i = tagInt >>> 3;
            if (i == 0) {
                throw new ProtoException("field 0", (byte) 2);
            }
            return tagInt;
        }

        throw new ProtoException(Utils.formatLong(tag, "bad tag "), (byte) 2);
    }

    public final int readInt32() {
        // Keeps the low 32 bits, so a negative int32 sent as a 10-byte varint comes back negative.
        return (int) readVarint();
    }

    /** Length-delimited: varint length followed by raw bytes. */
    public final byte[] readBytes() {
        int length = readLength();
        byte[] result = ByteArrays.copyRange(data, position, position + length);
        position += length;
        return result;
    }

    /** Length-delimited: varint length followed by raw bytes, as a nested reader. */
    public final ProtoReader slice() {
        int length = readLength();
        // The nested reader shares this array and covers only the next length bytes. This reader
        // then jumps past them.
        ProtoReader result = new ProtoReader(data, position, position + length);
        position += length;
        return result;
    }

    public final int readLength() {
        long length = readVarint();
        // Comparing against limit - position also rules out lengths too large for int, so the cast
        // below cannot overflow. A negative length only arises from a varint with bit 63 set.
        boolean outOfRange = length < 0 || length > (limit - position);
        if (outOfRange) {
            throw new ProtoException(Strings.surroundLong("length ", " past end", length), (byte) 2);
        }
        return (int) length;
    }

    public final String readString() {
        return StringMatcher.decode(readBytes());
    }

    /** {@code fixed32}: four little-endian bytes. */
    public final int readFixed32() {
        if (limit - position < 4) {
            throw new ProtoException("truncated: need 4", (byte) 2);
        }

        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian, so bytes 01 02 00 00 give 0x0201 = 513.
            value |= (data[position + i] & 0xff) << (i << 3);
        }
        position += 4;
        return value;
    }

    /** {@code float}: 4-byte little-endian → float. */
    public final float readFloat() {
        return Float.intBitsToFloat(readFixed32());
    }

    public final long readVarint() {
        long result = 0L;

        // Each byte adds its low seven bits, lowest group first, until a byte with the top bit
        // clear. For example, AC 02 gives 44 + 2·128 = 300. Shifts from 0 to 63 allow at most ten
        // bytes.
        for (int shift = 0; shift < 70; shift += 7) {
            if (position >= limit) {
                throw new ProtoException("truncated", (byte) 2);
            }

            byte current = data[position++];
            result |= ((long) (current & 0x7f)) << shift;
            if ((current & 0x80) == 0) {
                return result;
            }
        }

        throw new ProtoException("varint too long", (byte) 2);
    }

    public final void skipField(int wireType) {
        // Handles wire types 0 (varint), 1 (8 bytes), 2 (length-delimited) and 5 (4 bytes).
        // Anything else, including group types 3 and 4, throws.
        switch (wireType) {
            case 0:
                readVarint();
                return;
            case 1:
                int pos1 = this.position;
                if (this.limit - pos1 < 8) {
                    throw new ProtoException("truncated: need 8", (byte) 2);
                }
                this.position = pos1 + 8;
                return;
            case 2:
                int length = readLength();
                int pos2 = this.position;
                if (this.limit - pos2 < length) {
                    throw new ProtoException(Utils.formatIntPrefix(length, "truncated: need "), (byte) 2);
                }
                this.position = pos2 + length;
                return;
            case 5:
                int pos = this.position;
                if (this.limit - pos < 4) {
                    throw new ProtoException("truncated: need 4", (byte) 2);
                }
                this.position = pos + 4;
                return;
            default:
                throw new ProtoException(Utils.formatIntPrefix(wireType, "unsupported wire type "), (byte) 2);
        }
    }
}
