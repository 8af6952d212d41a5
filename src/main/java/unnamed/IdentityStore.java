package unnamed;

import java.util.HashMap;

/**
 * A keyed holder that starts empty: kind 1 is the session store's buffer, whose entries the mesh transport clears
 * on a reset. Its entries are the only member the session store's users touch.
 */
public final class IdentityStore {
    public final byte kind;
    public final HashMap entries = new HashMap<>();

    public IdentityStore(byte kind) {
        this.kind = kind;
    }
}
