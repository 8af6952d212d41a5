package unnamed;

/**
 * Stand-in for protobuf-lite's Schema (the runtime's per-message serializer), under the name MessageBase's size
 * method takes it by; nothing of this version calls on it, so it holds no member.
 */
public interface SerializationSchema {
}
