package unnamed;

import java.util.Set;

/**
 * Where a ticket key stands with the ticket server: the last status, when its ticket expires (epoch), when to
 * ask again (nextCheckAt), how many asks in a row failed (retryCount), when the key may move to this device
 * (movableAt), whether this device itself saw it bound elsewhere (local), and the peers that reported so.
 * The mask arguments name, bit by bit in that order of fields, those left at their defaults (copy keeps them).
 */
public final class TicketKeyState {
    public final VerdictReason status;
    public final Long epoch;
    public final long nextCheckAt;
    public final int retryCount;
    public final Long movableAt;
    public final boolean local;
    public final Set boundPeers;

    public TicketKeyState(VerdictReason status, Long epoch, long nextCheckAt, int retryCount, Long movableAt, boolean local, Set boundPeers) {
        this.status = status;
        this.epoch = epoch;
        this.nextCheckAt = nextCheckAt;
        this.retryCount = retryCount;
        this.movableAt = movableAt;
        this.local = local;
        this.boundPeers = boundPeers;
    }

    /** A fresh state: no failed asks yet; bits 16, 32 and 64 of mask leave movableAt, local and boundPeers empty. */
    public TicketKeyState(VerdictReason status, Long epoch, long nextCheckAt, Long movableAt, boolean local, Set boundPeers, int mask) {
        this(status, epoch, nextCheckAt, 0, (mask & 16) != 0 ? null : movableAt, (mask & 32) == 0 && local,
                (mask & 64) != 0 ? EmptySets.INSTANCE : boundPeers);
    }

    /** The state with nextCheckAt (bit 4 clear), retryCount (bit 8 clear) and movableAt (bit 16 clear) replaced. */
    public static TicketKeyState copy(TicketKeyState state, long nextCheckAt, int retryCount, Long movableAt, int mask) {
        return new TicketKeyState(state.status, state.epoch, (mask & 4) != 0 ? state.nextCheckAt : nextCheckAt,
                (mask & 8) != 0 ? state.retryCount : retryCount, (mask & 16) != 0 ? state.movableAt : movableAt,
                state.local, state.boundPeers);
    }
}
