/*
 * A Completion whose onDone does nothing, for callers that need no completion handling.
 */
package unnamed;

public final class NoOpCompletion implements Completion {
    public NoOpCompletion() {
    }

    @Override // unnamed.Completion
    public final void onDone() {
    }
}
