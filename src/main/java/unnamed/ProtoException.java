package unnamed;

/**
 * Thrown by ProtoReader when the bytes are not a well-formed protobuf message (bad window, tag or
 * wire type, truncated or overlong field); kind 2 is the malformed-input kind.
 */
public final class ProtoException extends RuntimeException {
    public final byte kind;

    public ProtoException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
