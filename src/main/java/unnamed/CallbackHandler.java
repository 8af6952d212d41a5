/*
 * Tests a delta against an old state and accepts read-only collections.
 */
package unnamed;

public interface CallbackHandler {
    boolean matches(Object delta2, Object oldState);

    void accept(ReadOnlyCollection readOnlyCollection);
}
