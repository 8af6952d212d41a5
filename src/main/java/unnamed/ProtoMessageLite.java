/*
 * Holds a message's extension fields in a SortedEntryMap and writes single field values in
 * protobuf wire format. writeField picks the encoding from the FieldType2 ordinal. makeImmutable
 * freezes nested LiteMessage values first and then wraps the map's storage in read-only views.
 * Equality and hashing both go to the map. The static initializer builds one instance through the
 * int constructor, which leaves it frozen.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessageLite {

    public static final int EMPTY_TAG;
    public final SortedEntryMap extensions;
    /**
     * Once true, makeImmutable returns at once without walking the entries.
     */
    public boolean immutable;

    static {
        int i = 0;
        EMPTY_TAG = i;
        new ProtoMessageLite(i);
    }

    public ProtoMessageLite() {
        this.extensions = SortedEntryMap.newFieldSet();
    }

    public ProtoMessageLite(int emptyTag) {
        SortedEntryMap newSet = SortedEntryMap.newFieldSet();
        this.extensions = newSet;
        makeImmutable();
        makeImmutable();
    }

    public static void writeField(Writer writer, FieldType2 fieldType, int tag, Object value) {
        if (fieldType == FieldType2.GROUP) {
            // a group is framed by a start tag (3) and an end tag (4)
            BaseMessage message = (BaseMessage) value;
            writer.writeTag(tag, 3);
            // The group body is written inline between its two tags with no length prefix, unlike
            // the length-delimited message in case 10.
            message.writeTo(writer);
            writer.writeTag(tag, 4);
            return;
        }
        // Every other type writes its tag with the type's own wire type before the value.
        writer.writeTag(tag, fieldType.wireType);
        // cases follow the declaration order of FieldType2
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as raw IEEE bits, so a NaN keeps its exact bit
                // pattern.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                writer.writeVarint64(((Long) value).longValue());
                return;
            case 3:
                writer.writeVarint64(((Long) value).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                // A boolean takes one byte: 1 for true, 0 for false.
                writer.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // This case takes either a ByteBlock or a String.
                if (value instanceof ByteBlock) {
                    writer.writeBytes((ByteBlock) value);
                    return;
                }
                writer.writeString((String) value);
                return;
            case 9:
                ((BaseMessage) value).writeTo(writer);
                return;
            case 10: {
                BaseMessage message = (BaseMessage) value;
                // The message's byte size goes first as a varint and the body follows, which makes
                // the field length-delimited.
                writer.writeVarint32(((LiteMessage) message).computeSerializedSize(null));
                message.writeTo(writer);
                return;
            }
            case 11: {
                if (value instanceof ByteBlock) {
                    writer.writeBytes((ByteBlock) value);
                    return;
                }
                // A raw byte array is framed by hand the same way: a varint length, then the
                // bytes; for example, 3 bytes get the prefix 3.
                byte[] bArr = (byte[]) value;
                int length = bArr.length;
                writer.writeVarint32(length);
                writer.writeRawBytes(bArr, 0, length);
                return;
            }
            case 12:
                writer.writeVarint32(((Integer) value).intValue());
                return;
            case 13:
                writer.writeInt32(((Integer) value).intValue());
                return;
            case 14:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 16: {
                int intValue = ((Integer) value).intValue();
                // ZigZag encoding keeps small negative numbers small: the arithmetic shift is all
                // ones for negatives, so -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                writer.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            }
            case 17: {
                long longValue = ((Long) value).longValue();
                // The same ZigZag mapping on 64 bits, shifting by 63.
                writer.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            }
            // An ordinal past 17 writes only the tag.
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        SortedEntryMap extensions = this.extensions;
        int size = extensions.entries.size();
        // This walks the entries held by index in entries; values in the overflow part are not
        // visited by this loop.
        for (int i = 0; i < size; i++) {
            Map.Entry entryAt = extensions.getEntryAt(i);
            if (entryAt.getValue() instanceof LiteMessage) {
                LiteMessage message = (LiteMessage) entryAt.getValue();
                message.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                // Each nested LiteMessage is frozen through its registered schema and then through
                // its own makeImmutable.
                schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
                message.makeImmutable();
            }
        }
        // When the map is still mutable and holds any entry, Errors.throwNotMutable is called and
        // the method returns without setting either flag.
        if (!extensions.immutable) {
            if (extensions.entries.size() > 0) {
                extensions.getEntryAt(0).getKey().getClass();
                Errors.throwNotMutable();
                return;
            }
            Iterator it = extensions.overflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                Errors.throwNotMutable();
                return;
            }
        }
        if (!extensions.immutable) {
            // Both storage maps become read-only views, with Collections.EMPTY_MAP used when one
            // is empty.
            extensions.map = extensions.map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(extensions.map);
            extensions.overflow = extensions.overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(extensions.overflow);
            extensions.immutable = true;
        }
        // This is set last, so a call that returned early above leaves the instance mutable and
        // runs the whole check again next time.
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // With no extension entries, the clone is a new, mutable, empty instance.
        ProtoMessageLite proto = new ProtoMessageLite();
        SortedEntryMap extensions = this.extensions;
        if (extensions.entries.size() > 0) {
            Map.Entry entryAt = extensions.getEntryAt(0);
            CollectionHelper.checkKey(entryAt.getKey());
            entryAt.getValue();
            throw null;
        }
        Iterator it = extensions.overflowEntries().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CollectionHelper.checkKey(entry.getKey());
            entry.getValue();
            throw null;
        }
        return proto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoMessageLite)) {
            return false;
        }
        // Equality ignores the immutable flag and compares only the extension maps.
        return this.extensions.equals(((ProtoMessageLite) obj).extensions);
    }

    @Override
    public final int hashCode() {
        return this.extensions.hashCode();
    }
}
