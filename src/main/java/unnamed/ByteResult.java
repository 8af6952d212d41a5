/*
 * A DecryptResult that carries a byte array with its DecryptMetadata, both set once.
 */
package unnamed;

public final class ByteResult implements DecryptResult {
    public final byte[] bytes;
    public final DecryptMetadata metadata;

    public ByteResult(byte[] bytes, DecryptMetadata metadata) {
        this.bytes = bytes;
        this.metadata = metadata;
    }
}
