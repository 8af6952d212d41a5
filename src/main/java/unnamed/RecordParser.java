/*
 * Decodes selected fields of a protobuf-encoded record once, at construction, into a RecordInfo.
 * Fields 2 and 3 become strings that default to empty. Field 9 becomes a flag that is true for any
 * non-zero value. Field 8 is kept only when it is exactly 32 bytes, and is then stored
 * Base64-encoded. hasFlag reads field 6 from the same bytes again on each call.
 */
package unnamed;

public final class RecordParser {
    public final byte[] data;
    public final RecordInfo info;
    /** Whether the record carries a 32-byte public key (field 8). */
    public final boolean hasPublicKey;

    public RecordParser(byte[] data) {
        data.getClass();
        this.data = data;
        String readStringField = ProtoFieldReads.readStringField(2, data);
        if (readStringField == null) {
            readStringField = "";
        }
        String readStringField2 = ProtoFieldReads.readStringField(3, data);
        String secondString = readStringField2 == null ? "" : readStringField2;
        Long readLongField = ProtoFieldReads.readLongField(9, data);
        boolean flagSet = (readLongField != null ? readLongField.longValue() : 0L) != 0;
        String encodedBytes = null;
        Object result;
        try {
            ProtoReader reader = new ProtoReader(data, 0, data.length);
            result = null;
            // Pick the length-delimited field number 8
            while (reader.hasRemaining()) {
                int readTag = reader.readTag();
                int i = readTag & 7;
                // The tag holds the field number above the low 3 bits and the wire type in them;
                // wire type 2 is length-delimited. A later field 8 replaces an earlier one.
                if (readTag >>> 3 == 8 && i == 2) {
                    result = reader.readBytes();
                } else {
                    reader.skipField(i);
                }
            }
        } catch (Throwable e) {
            // Any parse error drops field 8 instead of failing the constructor.
            result = new Failure(e);
        }
        byte[] rawBytes = (byte[]) (result instanceof Failure ? null : result);
        if (rawBytes != null) {
            // Bytes of any other length are discarded, leaving hasPublicKey false.
            if (rawBytes.length != 32) {
                rawBytes = null;
            }
            encodedBytes = rawBytes != null ? Base64Codec.encodeBase64(rawBytes) : null;
        }
        this.info = new RecordInfo(readStringField, secondString, flagSet, encodedBytes);
        this.hasPublicKey = encodedBytes != null;
    }

    public final boolean hasFlag() {
        Long readLongField = ProtoFieldReads.readLongField(6, this.data);
        return (readLongField != null ? readLongField.longValue() : 0L) != 0;
    }

    public final RecordInfo getInfo() {
        return this.info;
    }

    public final byte[] getData() {
        return this.data;
    }
}
