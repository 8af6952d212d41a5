package unnamed;

/**
 * Stand-in for protobuf-lite's MessageInfo, the description of a message class that a MessageFactory hands out; no
 * file of this version reads a member of it, so it holds none.
 */
public interface MessageInfo {
}
