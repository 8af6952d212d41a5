/*
 * Holds a key's id, serializer name and data bytes; the array is kept as passed, not copied.
 */
package unnamed;

public final class SerializedKey implements bx4 {
    public final byte[] data;
    public final String keyId;
    public final String serializer;

    public SerializedKey(String keyId, String serializer, byte[] data) {
        this.data = data;
        this.keyId = keyId;
        this.serializer = serializer;
    }
}
