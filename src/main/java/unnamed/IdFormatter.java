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
}
