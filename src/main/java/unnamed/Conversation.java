package unnamed;

/** A kind of conversation (Room, ...). */
public interface Conversation {
}
