/*
 * Converts CBOR maps between two layouts using a MessageSchema. writeGroup replaces integer keys
 * with field-name text keys and fills in absent schema fields with empty values. writeGroupFlat
 * replaces known name keys with field numbers and can drop empty fields. Each field value passes
 * through writeValue or writeSizedValue, which convert per-type encodings and recurse into nested
 * maps; a depth argument above 8 throws CborFormatException. The mutable currentType field links
 * typed values: an ordinal-7 field stores a type name, and a later ordinal-10 field uses it to
 * pick the schema for its embedded map.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import android.util.Pair;

public final class CborEncoder extends CborParser {
    public CborEncoder(byte[] bArr, byte b) {
        super(bArr, b);
    }

    // Expands a map keyed by field numbers into one keyed by field names.
    public int writeGroup(MessageSchema schema, int offset, ByteArrayOutputStream out, int depth) {
        try {
            // Each nested map adds 1 to depth through writeValue or DispatchedCall, so this check
            // bounds the recursion before any bytes are read.
            if (depth > 8) {
                throw new CborFormatException();
            }
            CborHeader header = readHeader(offset);
            ArrayList entries = readMapEntries(header);
            ArrayList keyHeaders = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
            int size = entries.size();
            int index = 0;
            while (index < size) {
                Object o = entries.get(index);
                index++;
                // Every key header is decoded first because the all-integer test below must see
                // all keys before any output is produced.
                keyHeaders.add(readHeader(((MapEntry) o).keyOffset));
            }
            boolean allNumeric = true;
            for (int k = 0; k < keyHeaders.size(); k++) {
                if (((CborHeader) keyHeaders.get(k)).majorType != 0) {
                    allNumeric = false;
                    break;
                }
            }
            // Padding happens only when every key is an integer, so a map with even one text key
            // gets no padding. Copying defaultFields lets entries be removed without changing the
            // schema's own list.
            ArrayList pending = allNumeric ? new ArrayList<>(schema.defaultFields) : new ArrayList<>();
            // Entries go to a separate buffer because the map head, written to out first, needs
            // the final count, and padding can raise it above entries.size().
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int count = entries.size();
            int position = 0;
            int cursor = 0;
            int written = 0;
            while (cursor < count) {
                Object o = entries.get(cursor);
                cursor++;
                int next = position + 1;
                // Guards the running index against int overflow.
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                MapEntry entry = (MapEntry) o;
                int keyType = ((CborHeader) keyHeaders.get(position)).majorType;
                int entriesWritten;
                if (keyType == 0) {
                    long key = ((CborHeader) keyHeaders.get(position)).value;
                    // Integer keys are limited to 0–23, the values CBOR carries directly in the
                    // initial byte.
                    if (key > 23L) {
                        throw new CborFormatException();
                    }
                    LinkedHashMap byNumber = schema.fieldsByNumber;
                    List order = schema.fields;
                    FieldDescriptor field = (FieldDescriptor) byNumber.get((int) key);
                    if (field == null) {
                        throw new CborFormatException();
                    }
                    int padded = 0;
                    // Fields missing before this one are written as empty values.
                    while (!pending.isEmpty()) {
                        // For example, with schema order [a, b, c], all three pending, and only
                        // key b in the input: a is written empty here, b's own entry follows, and
                        // c is written empty after the loop.
                        FieldDescriptor first = (FieldDescriptor) CollectionUtils.first(pending);
                        first.getClass();
                        // Stops at the first pending field that is not earlier than the current
                        // field in schema.fields, so only fields that come earlier are padded
                        // here.
                        if (order.indexOf(first) >= order.indexOf(field)) {
                            break;
                        }
                        FieldDescriptor skipped = (FieldDescriptor) pending.remove(0);
                        CborParser.writeString(skipped.name, body);
                        // A repeated field gets an empty array (major type 4, length 0). Any other
                        // field gets an empty byte string (major type 2, length 0).
                        WindowBounds.writeCborHead(skipped.repeated ? 4 : 2, 0L, body);
                        padded++;
                    }
                    // Removing the matched field stops a later key or the final loop from also
                    // writing it as empty.
                    pending.remove(field);
                    CborParser.writeString(field.name, body);
                    int valueOffset = entry.valueOffset;
                    int end = entry.end;
                    CborHeader valueHeader = readHeader(valueOffset);
                    // A repeated field that holds an array keeps its array head and item count.
                    // Each item is handed to a DispatchedCall built from this encoder, the field,
                    // body and depth.
                    if (field.repeated && valueHeader.majorType == 4) {
                        WindowBounds.writeCborHead(4, valueHeader.value, body);
                        forEachItem(valueHeader, end, new DispatchedCall(this, field, body, depth, (byte) 9));
                    } else {
                        writeValue(field, valueHeader, valueOffset, end, body, depth);
                    }
                    entriesWritten = padded + 1;
                } else {
                    // Any key that is neither an integer nor a text string is rejected.
                    if (keyType != 3) {
                        throw new CborFormatException();
                    }
                    int keyOffset = entry.keyOffset;
                    int end = entry.end;
                    // A text-keyed entry is copied verbatim, key and value together, from
                    // keyOffset to the entry end.
                    body.write((byte[]) this.data, keyOffset, end - keyOffset);
                    entriesWritten = 1;
                }
                // written counts output pairs, so a key preceded by two padded fields adds 3.
                written += entriesWritten;
                position = next;
            }
            // Fields still pending here were absent or came after every key present. They are
            // appended as empty values in list order.
            while (!pending.isEmpty()) {
                FieldDescriptor remaining = (FieldDescriptor) pending.remove(0);
                CborParser.writeString(remaining.name, body);
                WindowBounds.writeCborHead(remaining.repeated ? 4 : 2, 0L, body);
                written++;
            }
            // Major type 5 is a map head whose argument is the number of key–value pairs.
            WindowBounds.writeCborHead(5, written, out);
            body.writeTo(out);
            // Returns the end of the last entry, which is just past the map. An empty map has no
            // entries, so header.dataOffset is returned instead.
            MapEntry last = (MapEntry) CollectionUtils.lastOrNull(entries);
            if (last != null) {
                return last.end;
            }
            return header.dataOffset;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including checked exceptions, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Compacts a map keyed by field names into one keyed by field numbers.
    public int writeGroupFlat(MessageSchema schema, int offset, ByteArrayOutputStream out, int depth) {
        try {
            if (depth > 8) {
                throw new CborFormatException();
            }
            CborHeader header = readHeader(offset);
            ArrayList entries = readMapEntries(header);
            ArrayList entryFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
            int size = entries.size();
            int index = 0;
            while (index < size) {
                Object o = entries.get(index);
                index++;
                MapEntry entry = (MapEntry) o;
                CborHeader keyHeader = readHeader(entry.keyOffset);
                // Only a text key that names a schema field resolves; an integer key or an unknown
                // name yields null. The key string is read up to valueOffset, where the key ends.
                entryFields.add(keyHeader.majorType == 3 ? (FieldDescriptor) schema.fieldsByName.get(readString(keyHeader, entry.valueOffset)) : null);
            }
            // If even one entry is unresolved, no omitEmpty field is dropped, even when it is
            // empty.
            boolean allKnown = true;
            for (int k = 0; k < entryFields.size(); k++) {
                if ((FieldDescriptor) entryFields.get(k) == null) {
                    allKnown = false;
                    break;
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int count = entries.size();
            int position = 0;
            int cursor = 0;
            int written = 0;
            while (cursor < count) {
                Object o = entries.get(cursor);
                cursor++;
                int next = position + 1;
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                MapEntry entry = (MapEntry) o;
                FieldDescriptor field = (FieldDescriptor) entryFields.get(position);
                skip: {
                    // Unresolved entries are copied verbatim, key and value together, and still
                    // counted.
                    if (field == null) {
                        int keyOffset = entry.keyOffset;
                        int end = entry.end;
                        body.write((byte[]) this.data, keyOffset, end - keyOffset);
                        written++;
                    } else {
                        if (field.omitEmpty && allKnown) {
                            CborHeader valueHeader = readHeader(entry.valueOffset);
                            // A field is dropped only when its value is a zero-length byte string
                            // or array. For example, a head with major type 4 and value 0 is
                            // skipped and not counted, while an empty text string (major type 3)
                            // is kept.
                            if (valueHeader.value == 0L) {
                                int majorType = valueHeader.majorType;
                                if (majorType == 2 || majorType == 4) {
                                    break skip;
                                }
                            }
                        }
                        // The name key is replaced by the field number as an unsigned integer
                        // head.
                        WindowBounds.writeCborHead(0, field.number, body);
                        int valueOffset = entry.valueOffset;
                        int end = entry.end;
                        CborHeader valueHeader = readHeader(valueOffset);
                        if (field.repeated && valueHeader.majorType == 4) {
                            WindowBounds.writeCborHead(4, valueHeader.value, body);
                            // Repeated arrays keep their head, and each item goes through a
                            // DispatchedCall, mirroring writeGroup.
                            forEachItem(valueHeader, end, new DispatchedCall(this, field, body, depth, (byte) 10));
                        } else {
                            writeSizedValue(field, valueHeader, valueOffset, end, body, depth);
                        }
                        written++;
                    }
                }
                position = next;
            }
            // Like writeGroup, the map head is written only after the body so that it carries the
            // final count of kept pairs.
            WindowBounds.writeCborHead(5, written, out);
            body.writeTo(out);
            MapEntry last = (MapEntry) CollectionUtils.lastOrNull(entries);
            if (last != null) {
                return last.end;
            }
            return header.dataOffset;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Converts one value to its compact form according to the ordinal of field.type. Each case
     * copies the original bytes from start to end unchanged when the value does not have the shape
     * that case converts.
     */
    public void writeSizedValue(FieldDescriptor field, CborHeader header, int start, int end, ByteArrayOutputStream out, int depth) {
        try {
            byte[] data = (byte[]) this.data;
            long value = header.value;
            int dataOffset = header.dataOffset;
            int majorType = header.majorType;
            FieldType type = field.type;
            int ordinal = type.ordinal();
            // Ordinal 0 skips conversion and reaches the verbatim copy at the end.
            if (ordinal != 0) {
                Long typeId = null;
                switch (ordinal) {
                    case 7: {
                        String name;
                        if (majorType == 3) {
                            name = readString(header, end);
                        } else {
                            name = null;
                        }
                        if (name != null) {
                            typeId = (Long) CborRegistry.typeIds.get(name);
                        }
                        // An unknown name or a non-text value is copied as is and leaves
                        // currentType unchanged.
                        if (typeId == null) {
                            out.write(data, start, end - start);
                            return;
                        }
                        // Recorded for a later ordinal-10 field handled by this same encoder.
                        this.currentType = name;
                        WindowBounds.writeCborHead(0, typeId, out);
                        return;
                    }
                    case 8:
                        // Only integers stored with an 8-byte argument (additional info 27) and
                        // lying in [2^32, 2^48) are repacked as a 6-byte byte string. For example,
                        // 4294967296 qualifies, while 4294967295 is copied.
                        if (majorType == 0 && header.additionalInfo == 27 && 4294967296L <= value && value < 281474976710656L) {
                            WindowBounds.writeCborHead(2, 6L, out);
                            WindowBounds.writeUnsignedBytes(6, value, out);
                            return;
                        }
                        out.write(data, start, end - start);
                        return;
                    case 9:
                        if (majorType == 5) {
                            MessageSchema nested = field.messageType;
                            if (nested != null) {
                                writeGroupFlat(nested, start, out, depth + 1);
                                return;
                            }
                            // Used when a map-valued field of this type has no messageType.
                            Errors.fail("Required value was null.");
                            return;
                        }
                        out.write(data, start, end - start);
                        return;
                    case 10: {
                        String typeName = (String) this.currentType;
                        MessageSchema schema;
                        if (typeName != null) {
                            schema = (MessageSchema) CborRegistry.schemas.get(typeName);
                        } else {
                            schema = null;
                        }
                        // A payload is unpacked only if it is a non-empty byte string and
                        // currentType names a registered schema.
                        CborHeader payloadHeader = majorType == 2 && value > 0L && schema != null ? WindowBounds.readHeader(dataOffset, data) : null;
                        Integer itemEnd;
                        // The byte string must hold exactly one embedded map.
                        boolean embedded = payloadHeader != null && payloadHeader.majorType == 5
                                && (itemEnd = WindowBounds.findItemEnd(data, dataOffset, 0)) != null
                                && itemEnd.intValue() == end;
                        ByteArrayOutputStream nestedOut = new ByteArrayOutputStream();
                        if (embedded) {
                            try {
                                if (schema == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                // The inner map is written inline, without its byte-string
                                // wrapper; writeValue's ordinal-10 branch adds the wrapper back.
                                writeGroupFlat(schema, dataOffset, nestedOut, depth + 1);
                            } catch (CborFormatException e) {
                                out.write(data, start, end - start);
                                return;
                            }
                            nestedOut.writeTo(out);
                            return;
                        }
                        out.write(data, start, end - start);
                        return;
                    }
                    default: {
                        // Text values go through the type's parser from CborRegistry.parsers. A
                        // non-null result is written as a byte string of its length; otherwise the
                        // original value is copied.
                        byte[] encoded = majorType == 3 ? (byte[]) ((Mapper2) MapsKt.getValue(type, CborRegistry.parsers)).invoke(readString(header, end)) : null;
                        if (encoded == null) {
                            out.write(data, start, end - start);
                            return;
                        }
                        WindowBounds.writeCborHead(2, encoded.length, out);
                        out.write(encoded);
                        return;
                    }
                }
            }
            out.write(data, start, end - start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reverses the per-type conversions for writeGroup. Unlike writeSizedValue, it throws
     * CborFormatException when a value has the expected major type but its content is invalid.
     */
    public void writeValue(FieldDescriptor field, CborHeader header, int start, int end, ByteArrayOutputStream out, int depth) {
        try {
            int dataOffset = header.dataOffset;
            long value = header.value;
            int majorType = header.majorType;
            byte[] data = (byte[]) this.data;
            FieldType type = field.type;
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                switch (ordinal) {
                    case 7: {
                        if (majorType != 0) {
                            out.write(data, start, end - start);
                            return;
                        }
                        // An integer id maps to its name through CborRegistry.typeNames, and an
                        // unknown id throws rather than being copied.
                        String name = (String) CborRegistry.typeNames.get(value);
                        if (name == null) {
                            throw new CborFormatException();
                        }
                        this.currentType = name;
                        CborParser.writeString(name, out);
                        return;
                    }
                    case 8:
                        if (majorType != 2) {
                            out.write(data, start, end - start);
                            return;
                        }
                        // Only a byte string of exactly 6 bytes is accepted, and its bytes are
                        // read back as one unsigned integer.
                        if (value != 6L) {
                            throw new CborFormatException();
                        }
                        WindowBounds.writeCborHead(0, WindowBounds.readUnsigned(data, dataOffset, 6), out);
                        return;
                    case 9:
                        if (majorType == 5) {
                            MessageSchema nested = field.messageType;
                            if (nested != null) {
                                writeGroup(nested, start, out, depth + 1);
                                return;
                            }
                            Errors.fail("Required value was null.");
                            return;
                        }
                        out.write(data, start, end - start);
                        return;
                    case 10: {
                        if (majorType != 5) {
                            out.write(data, start, end - start);
                            return;
                        }
                        // Needs currentType to have been set by an earlier ordinal-7 field. If it
                        // is unset, or no schema is registered for it, the map throws.
                        String typeName = (String) this.currentType;
                        if (typeName != null) {
                            MessageSchema schema = (MessageSchema) CborRegistry.schemas.get(typeName);
                            if (schema != null) {
                                ByteArrayOutputStream nestedOut = new ByteArrayOutputStream();
                                // The map is converted into its own buffer first, so its size is
                                // known for the byte-string head that wraps it.
                                writeGroup(schema, start, nestedOut, depth + 1);
                                WindowBounds.writeCborHead(2, nestedOut.size(), out);
                                nestedOut.writeTo(out);
                                return;
                            }
                        }
                        throw new CborFormatException();
                    }
                    default: {
                        if (majorType != 2) {
                            out.write(data, start, end - start);
                            return;
                        }
                        Pair pair = (Pair) MapsKt.getValue(type, CborRegistry.formatters);
                        int intValue = ((Number) pair.first).intValue();
                        Mapper2 mapper2 = (Mapper2) pair.second;
                        // The byte-string length must equal the width paired with the type in
                        // CborRegistry.formatters. The formatter then renders the bytes from
                        // dataOffset to end as text.
                        if (value != intValue) {
                            throw new CborFormatException();
                        }
                        CborParser.writeString((String) mapper2.invoke(Arrays2.copyOfRange(data, dataOffset, end)), out);
                        return;
                    }
                }
            }
            out.write(data, start, end - start);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged. Because T is inferred as unchecked at call sites, checked
     * exceptions pass through undeclared, and the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
