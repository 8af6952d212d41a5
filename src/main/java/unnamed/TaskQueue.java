package unnamed;

import java.util.List;

/**
 * The session a received header is opened against, the root keys to try in order (created), the
 * peer's ratchet point to check against them when it is advertised, and whether the stored receive
 * chains and skipped keys are dropped (discard: a session that this header replaced).
 */
public final class TaskQueue {
    public final SessionState2 session;
    public final List created;
    public final PublicKeyInfo advertised;
    public final boolean discard;

    /**
     * As receiveMessage calls it: bit 8 of the mask leaves advertised unset, bit 4 leaves discard
     * false; without bit 4 the candidate replaces the session and discard is true.
     */
    public TaskQueue(SessionState2 session, List created, PublicKeyInfo advertised, int mask) {
        this.session = session;
        this.created = created;
        this.advertised = (mask & 8) != 0 ? null : advertised;
        this.discard = (mask & 4) == 0;
    }
}
