package unnamed;

/**
 * An alert the chat screen shows (ChatViewModel's alertFlow); its id is kept once shown, so the same alert is not
 * shown again.
 */
public final class IdFormatter {
    public final String id;

    public IdFormatter(String id) {
        this.id = id;
    }

    /**
     * A queued or rejected item's id as QueuedItem and RejectedResult print it (R8 merged this static of a library's
     * id type into this name): its number. Guess: the id prints as the plain number it holds.
     */
    public static String format(int id) {
        return Integer.toString(id);
    }
}
