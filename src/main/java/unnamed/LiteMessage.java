/*
 * Wraps a FieldMap in a message that can be frozen, and provides a static writer that emits one
 * field value in protocol-buffer wire encoding through HashUtils. writeField writes the tag with
 * the field type's wire type and then encodes the value according to the FieldType ordinal; groups
 * are bracketed by start and end tags instead. freeze, clone and equals each call checkMutable on
 * the map and look at its pending count before doing their own work.
 */
package unnamed;

public final class LiteMessage {
    public static final int DEFAULT_TAG;
    public boolean frozen;
    public final FieldMap fields;

    static {
        DEFAULT_TAG = 0;
        new LiteMessage(0);
    }

    public LiteMessage() {
        this.fields = new FieldMap();
    }

    public LiteMessage(int i) {
        this.fields = new FieldMap();
        // The second freeze returns at once, because the first has already set frozen.
        freeze();
        freeze();
    }

    public static final void writeField(HashUtils hashUtils, FieldType fieldType, int i, Object obj) {
        // Groups carry no length: a tag with wire type 3 opens the body and a tag with wire type 4
        // and the same field number closes it.
        if (fieldType == FieldType.GROUP) {
            Adapter adapter = (Adapter) obj;
            hashUtils.writeTag(i, 3);
            ((LiteAdapter) adapter).writeTo(hashUtils);
            hashUtils.writeTag(i, 4);
            return;
        }
        hashUtils.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bit conversion keeps NaN payloads and the sign of zero exactly as stored.
                hashUtils.writeFixed64(Double.doubleToRawLongBits((Double) obj));
                return;
            case 1:
                hashUtils.writeFixed32(Float.floatToRawIntBits((Float) obj));
                return;
            case 2:
                hashUtils.writeUInt64((Long) obj);
                return;
            case 3:
                hashUtils.writeUInt64((Long) obj);
                return;
            case 4:
                hashUtils.writeInt32((Integer) obj);
                return;
            case 5:
                hashUtils.writeFixed64((Long) obj);
                return;
            case 6:
                hashUtils.writeFixed32((Integer) obj);
                return;
            case 7:
                hashUtils.writeBool(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                if (obj instanceof ImmutableBytes) {
                    hashUtils.writeBytes((ImmutableBytes) obj);
                    return;
                } else {
                    hashUtils.writeString((String) obj);
                    return;
                }
            case 9:
                ((LiteAdapter) obj).writeTo(hashUtils);
                return;
            case 10:
                Adapter adapter = (Adapter) obj;
                // The size is written before the body, so computeSize must count exactly the bytes
                // that writeTo then produces, or readers will misframe the following fields.
                hashUtils.writeUInt32(((LiteAdapter) adapter).computeSize(null));
                ((LiteAdapter) adapter).writeTo(hashUtils);
                return;
            case 11:
                if (obj instanceof ImmutableBytes) {
                    hashUtils.writeBytes((ImmutableBytes) obj);
                    return;
                } else {
                    // A plain byte array is written as a varint length followed by its bytes; for
                    // example, a 3-byte array emits length 3 and then those 3 bytes.
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    hashUtils.writeUInt32(length);
                    hashUtils.writeRawBytes(bArr, 0, length);
                    return;
                }
            case 12:
                hashUtils.writeUInt32((Integer) obj);
                return;
            case 13:
                hashUtils.writeInt32((Integer) obj);
                return;
            case 14:
                hashUtils.writeFixed32((Integer) obj);
                return;
            case 15:
                hashUtils.writeFixed64((Long) obj);
                return;
            case 16:
                int intValue = (Integer) obj;
                // Zigzag mapping makes small negative numbers encode as short varints. For
                // example, -1 becomes (-1)^(-2)=1, 1 becomes 0^2=2, and -2 becomes 3.
                hashUtils.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = (Long) obj;
                // Same zigzag mapping for 64-bit values, using a shift of 63 so the sign fills
                // every bit before the XOR.
                hashUtils.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            // An ordinal outside 0 to 17 leaves only the tag written, with no value after it.
            default:
                return;
        }
    }

    /**
     * Idempotent: once frozen, later calls skip every check. Pending entries in the map stop the
     * freeze before the lock is set.
     */
    public final void freeze() {
        if (this.frozen) {
            return;
        }
        FieldMap fieldMap = this.fields;
        fieldMap.checkMutable();
        if (fieldMap.pending > 0) {
            fieldMap.reportPending();
            throw null;
        }
        if (!fieldMap.locked) {
            fieldMap.checkMutable();
            Object[] objArr = fieldMap.errors;
            if (objArr != null && fieldMap.pending > 0) {
                throw ExceptionUnwrapper.unwrap(objArr[0]);
            }
            // The map is locked only once, and frozen is set even if the map was already locked
            // elsewhere.
            fieldMap.locked = true;
        }
        this.frozen = true;
    }

    @Override
    public final Object clone() {
        // Checks that this map has nothing pending, then returns a new unfrozen message with its
        // own FieldMap.
        FieldMap fieldMap = this.fields;
        LiteMessage liteMessage = new LiteMessage();
        fieldMap.checkMutable();
        if (fieldMap.pending > 0) {
            fieldMap.reportPending();
            throw null;
        }
        return liteMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LiteMessage)) {
                return false;
            }
            FieldMap fieldMap = ((LiteMessage) obj).fields;
            FieldMap fieldMap2 = this.fields;
            fieldMap2.checkMutable();
            int i = fieldMap2.pending;
            fieldMap.checkMutable();
            // Messages are unequal as soon as their pending counts or key sets differ. The entry
            // walk runs only when both of these agree.
            if (i != fieldMap.pending || !fieldMap2.keySet().equals(fieldMap.keySet())) {
                return false;
            }
            EntryIterator entryIterator = (EntryIterator) ((EntrySetView) fieldMap2.entrySet()).iterator();
            if (entryIterator.hasNext()) {
                entryIterator.next();
                throw null;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the field map, so the frozen flag does not affect the hash.
        return this.fields.hashCode();
    }
}
