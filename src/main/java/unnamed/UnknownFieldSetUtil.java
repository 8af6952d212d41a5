/*
 * Parses protobuf fields that the message schema does not declare and stores them, keyed by tag,
 * in an UnknownFieldSetLite. getOrCreateUnknownFields swaps the shared default set for a fresh one
 * before any write, and parseUnknownField reads one field by wire type and recurses for groups.
 */
package unnamed;

public final class UnknownFieldSetUtil {
    public static UnknownFieldSetLite getOrCreateUnknownFields(final Object o) {
        final GeneratedMessageLite message = (GeneratedMessageLite) o;
        UnknownFieldSetLite unknownFields = message.unknownFields;
        // The default instance is shared, so a message gets its own set before anything is stored
        // in it.
        if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldSetLite.newInstance();
            message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(final int depth, final CodedInputStreamReader reader, final Object o) {
        try {
            final int tag = reader.tag;
            final CodedInputStream input = (CodedInputStream) reader.input;
            // A tag packs the field number above three wire-type bits; for example tag 42 is field
            // 5 with wire type 2.
            final int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                default: {
                    throw InvalidProtocolBufferException.invalidWireType();
                }
                // Wire type 5 is a 32-bit fixed-width value.
                case 5: {
                    reader.requireWireType(5);
                    final int fixed32 = input.readFixed32();
                    ((UnknownFieldSetLite) o).storeField(fieldNumber << 3 | 0x5, fixed32);
                    return true;
                }
                case 4: {
                    // An end-group tag inside a group returns false, which ends the enclosing
                    // loop; at the top level it is an error.
                    if (depth != 0) {
                        return false;
                    }
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                case 3: {
                    final UnknownFieldSetLite group = UnknownFieldSetLite.newInstance();
                    final int endGroupTag = fieldNumber << 3 | 0x4;
                    final int nextDepth = depth + 1;
                    // Groups may nest at most 100 levels deep.
                    if (nextDepth < 100) {
                        // Reads nested fields until getFieldNumber returns Integer.MAX_VALUE or a
                        // nested call reaches an end-group tag; the last tag read must then equal
                        // this group's end tag.
                        while (reader.getFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {}
                        if (endGroupTag == reader.tag) {
                            // The group is made immutable before it is stored.
                            if (group.isMutable) {
                                group.isMutable = false;
                            }
                            ((UnknownFieldSetLite) o).storeField(fieldNumber << 3 | 0x3, group);
                            return true;
                        }
                        throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                    }
                    else {
                        throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                }
                // Length-delimited data is stored as raw bytes.
                case 2: {
                    final ByteString bytes = reader.readBytes();
                    ((UnknownFieldSetLite) o).storeField(fieldNumber << 3 | 0x2, bytes);
                    return true;
                }
                case 1: {
                    reader.requireWireType(1);
                    final long fixed64 = input.readFixed64();
                    ((UnknownFieldSetLite) o).storeField(fieldNumber << 3 | 0x1, fixed64);
                    return true;
                }
                // Varints are read as 64-bit values and stored under the tag with wire type 0.
                case 0: {
                    reader.requireWireType(0);
                    final long varint = input.readInt64();
                    ((UnknownFieldSetLite) o).storeField(fieldNumber << 3, varint);
                    return true;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
