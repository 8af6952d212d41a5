/*
 * A ConversationUiState that carries one ContactLinkPreview and delegates equality and hash to it.
 */
package unnamed;

public final class PreviewState implements ConversationUiState
{
    public final ContactLinkPreview ready;

    public PreviewState(final ContactLinkPreview ready) {
        this.ready = ready;
    }

    @Override
    public final boolean equals(final Object o) {
        // ready must be non-null, since equals and hashCode call methods on it directly.
        return this == o || (o instanceof PreviewState && this.ready.equals(((PreviewState)o).ready));
    }

    @Override
    public final int hashCode() {
        return this.ready.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is Preview, not the class name.
        return "Preview(ready=" + this.ready + ')';
    }
}
