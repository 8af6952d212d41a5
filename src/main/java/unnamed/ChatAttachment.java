package unnamed;

/**
 * The attachment staged on the chat screen's input bar, handed whole to the screen's content and its rows.
 */
public final class ChatAttachment {
}
