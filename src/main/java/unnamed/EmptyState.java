package unnamed;

/**
 * The conversation screen's state while no call preview is shown: ConversationViewModel starts in
 * it and goes back to it once the query changes. It holds nothing, so every instance is the same
 * state.
 */
public final class EmptyState implements ConversationUiState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
