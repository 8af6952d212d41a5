/*
 * Declares typed reads that each take a schema descriptor and a field index, plus record reads
 * that also take a RecordDeserializer and a previous value. finish and readElementIndex take only
 * the descriptor.
 */
package unnamed;

public interface FieldReader {
    long readLong(SchemaNode descriptor, int index);

    void finish(SchemaNode descriptor);

    /**
     * readInline returns a ValueReader rather than a value. Like the double, char, float, byte and
     * short reads, it takes an ElementSchema, while the long, int, String, boolean and record
     * reads take a SchemaNode.
     */
    ValueReader readInline(ElementSchema descriptor, int index);

    // No collection size is known in advance by default.
    default int readCollectionSize(SchemaNode descriptor) {
        return -1;
    }

    int readElementIndex(SchemaNode descriptor);

    double readDouble(ElementSchema descriptor, int index);

    char readChar(ElementSchema descriptor, int index);

    float readFloat(ElementSchema descriptor, int index);

    byte readByte(ElementSchema descriptor, int index);

    String readString(SchemaNode descriptor, int index);

    short readShort(ElementSchema descriptor, int index);

    Object readNullableRecord(SchemaNode descriptor, int index, RecordDeserializer deserializer, Object previous);

    int readInt(SchemaNode descriptor, int index);

    Object readRecord(SchemaNode descriptor, int index, RecordDeserializer deserializer, Object previous);

    boolean readBoolean(SchemaNode descriptor, int index);
}
