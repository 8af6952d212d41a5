package unnamed;

/**
 * Stand-in: the name the bundled protobuf-lite gave its ByteString, as BaseNode's copy of Tink's proto
 * serialization uses it; it holds the real one of tink-android's shaded protobuf.
 */
public final class ByteString {
    public final com.google.crypto.tink.shaded.protobuf.ByteString bytes;

    ByteString(com.google.crypto.tink.shaded.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteString(com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(bytes, offset, size));
    }
}
