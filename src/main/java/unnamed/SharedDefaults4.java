/*
 * Exposes one shared instance whose session-state cache starts from options built with two nulls
 * and true.
 */
package unnamed;

public final class SharedDefaults4 {
    public static final QuirkSettings EMPTY_OPTIONS;
    public static final SharedDefaults4 INSTANCE;

    public final SessionState cache = new SessionState(SharedDefaults4.EMPTY_OPTIONS);

    static {
        // EMPTY_OPTIONS must be assigned before INSTANCE is created, because the instance's cache
        // field reads it. With the order swapped, the cache would receive null.
        EMPTY_OPTIONS = new QuirkSettings(null, null, true);
        INSTANCE = new SharedDefaults4();
    }
}
