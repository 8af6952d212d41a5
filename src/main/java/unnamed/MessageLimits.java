package unnamed;

/**
 * The LoRa text budget of the chat input (MeshStatusFooter): the carry's characters (100 or 160), less what a
 * reply reference and the composed post take of the same frame, never below zero. Declared nowhere in the first
 * commit; the 40 characters each takes are a guess, the share a staged location takes in MeshStatusFooter.
 */
public final class MessageLimits {
    private MessageLimits() {
    }

    public static Integer limit(int chars, boolean hasReplyRef, boolean hasPost) {
        if (hasReplyRef) {
            chars -= 40;
        }
        if (hasPost) {
            chars -= 40;
        }
        return chars < 0 ? 0 : chars;
    }
}
