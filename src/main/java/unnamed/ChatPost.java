package unnamed;

/**
 * The post the chat screen is composing (ChatViewModel's postFlow), handed whole to the screen's content.
 */
public final class ChatPost {
    // Compose's stability flag for the class: 0, stable.
    public static final int stable = 0;
}
