package unnamed;

/**
 * A relay's free uploads for this device, as its tickets card shows them: whether they are on (only an explicit false
 * turns them off) and how much is left, already worded.
 */
public final class ChatDraft {
    public final Boolean enabled;
    public final String amount;

    public ChatDraft(Boolean enabled, String amount) {
        this.enabled = enabled;
        this.amount = amount;
    }
}
