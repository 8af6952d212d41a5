/*
 * Operations for one value type: create, clear, copy and test values for emptiness, write, read
 * from a reader or a byte range, and size, hash or compare messages.
 */
package unnamed;

public interface ValueCodec {
    Object create();

    void writeTo(Object value, CameraBackendConfig aac);

    int sizeOf(GeneratedMessage abstractMessageLite);

    void clear(Object value);

    void copy(Object source, Object target);

    int hashOf(GeneratedMessage abstractMessageLite);

    void readFrom(Object value, Frame2 reader, ExtensionRegistry extensionRegistryLite);

    void decode(Object value, byte[] bytes, int offset, int limit, DecodeRegisters registers);

    boolean isEmpty(Object value);

    boolean equalsValue(GeneratedMessage abstractMessageLite, GeneratedMessage abstractMessageLite2);
}
