package unnamed;

/** An item's status before any is known; ActionDispatcher kind 17 gives such items the provider's current one. */
public final class EmptyStatus {
    public static final EmptyStatus INSTANCE = new EmptyStatus();
}
