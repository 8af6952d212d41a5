package unnamed;

/**
 * Thrown by ByteReader when the bytes are not a well-formed protobuf message (bad window, tag or
 * wire type, truncated or overlong field); kind 3 is the malformed-input kind.
 */
public final class TaggedException extends RuntimeException {
    public final byte kind;

    public TaggedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
