/*
 * SourceSpec that only carries the given SessionStore.
 */
package unnamed;

public final class WrappedSource implements SourceSpec {
    public final SessionStore store;

    public WrappedSource(SessionStore sessionStore) {
        this.store = sessionStore;
    }
}
