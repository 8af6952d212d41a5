/*
 * Holds a SessionDao, an fe4 clock, an IdentityStore built with mode 1 and an initially empty
 * HashMap of entries. The constructor only stores its two arguments.
 */
package unnamed;

import java.util.HashMap;

public final class SessionStore {
    public static final SessionStoreCompanion Companion = new SessionStoreCompanion();
    public final SessionDao repository;
    public final fe4 clock;
    public final IdentityStore buffer = new IdentityStore((byte) 1);
    public final HashMap entries = new HashMap<>();

    public SessionStore(SessionDao repository, fe4 clock) {
        CurrentTimeFunction timeFunction = CurrentTimeFunction.INSTANCE;
        this.repository = repository;
        this.clock = clock;
    }
}
