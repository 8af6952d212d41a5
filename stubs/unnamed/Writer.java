package unnamed;

/**
 * Stand-in for protobuf-lite's Writer (the output a message writes its fields to), under the name MessageBase's
 * writeTo takes it by; nothing of this version calls on it, so it holds no member.
 */
public interface Writer {
}
