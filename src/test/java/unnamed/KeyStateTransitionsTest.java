package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;

/** A ticket key's state as the ticket server's verdicts move it (relay tickets). */
public class KeyStateTransitionsTest {
    static final long NOW = 1_000_000L;

    static TicketKeyState fresh() {
        return new TicketKeyState(VerdictReason.OK, 5L, 0L, null, false, null, 112);
    }

    @Test
    public void failedAsksBackOffDoublingToAnHour() {
        TicketKeyState state = fresh();
        state = KeyStateTransitions.applyLocalVerdict(state, new NoVerdict("http 500"), true, NOW);
        assertEquals(NOW + 60_000L, state.nextCheckAt);
        state = KeyStateTransitions.applyLocalVerdict(state, VerdictBadProof.INSTANCE, true, NOW);
        state = KeyStateTransitions.applyLocalVerdict(state, VerdictUpgradeRequired.INSTANCE, true, NOW);
        state = KeyStateTransitions.applyLocalVerdict(state, new NoVerdict("unparseable"), true, NOW);
        assertEquals(4, state.retryCount);
        assertEquals(NOW + 8 * 60_000L, state.nextCheckAt);
        for (int i = 0; i < 4; i++) {
            state = KeyStateTransitions.applyLocalVerdict(state, new NoVerdict("http 502"), true, NOW);
        }
        assertEquals(NOW + 3_600_000L, state.nextCheckAt);
        // a server's retry delay only pushes the next ask later
        TicketKeyState waited = KeyStateTransitions.applyLocalVerdict(fresh(), new VerdictUnavailable(7_200_000L), true, NOW);
        assertEquals(NOW + 7_200_000L, waited.nextCheckAt);
        // a ticket resets the count and asks again in an hour
        TicketKeyState ok = KeyStateTransitions.applyLocalVerdict(state, new VerdictOk(9_000_000L, "knit-ticket:v1:x"), true, NOW);
        assertEquals(0, ok.retryCount);
        assertEquals(Long.valueOf(9_000_000L), ok.epoch);
        assertEquals(NOW + 3_600_000L, ok.nextCheckAt);
    }

    @Test
    public void boundElsewhereGathersPeersAndEndedStopsAsking() {
        TicketKeyState state = KeyStateTransitions.applyVerdict(fresh(), new VerdictBoundElsewhere(77L), true, NOW, "peer-a");
        state = KeyStateTransitions.applyVerdict(state, new VerdictBoundElsewhere(78L), true, NOW, "peer-b");
        assertEquals(VerdictReason.BOUND_ELSEWHERE, state.status);
        assertEquals(Set.of("peer-a", "peer-b"), state.boundPeers);
        assertEquals(Long.valueOf(78L), state.movableAt);
        assertFalse(state.local);
        assertTrue(KeyStateTransitions.applyLocalVerdict(state, new VerdictBoundElsewhere(null), true, NOW).local);

        TicketKeyState ended = KeyStateTransitions.applyLocalVerdict(state, new VerdictEnded(null), true, NOW);
        assertEquals(VerdictReason.ENDED, ended.status);
        assertEquals(Long.valueOf(5L), ended.epoch);
        assertNull(KeyStateTransitions.pendingCheckAt(ended, true, false));
        assertNull(KeyStateTransitions.checkDeadline(KeyStateTransitions.applyLocalVerdict(state, VerdictUnknownKey.INSTANCE, true, NOW), null, true));
    }
}
