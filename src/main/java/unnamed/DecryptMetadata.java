package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What one decrypted ratchet message leaves for the epoch store to persist: the updated session, the
 * receive epoch it moved, the skipped keys it stored, and whether older records go first (clearFirst,
 * from resumeAt on when that is set) or are pruned after (pruneBefore). The last constructor argument
 * marks defaulted ones, as the cipher passes it: bit 2 leaves no skipped keys, bit 3 no resumeAt.
 */
public final class DecryptMetadata {
    public final SessionState2 state;
    public final ReceiveEpoch receiveEpoch;
    public final List<MediaSample> samples;
    public final Long resumeAt;
    public final boolean clearFirst;
    public final Long pruneBefore;
    public final boolean accepted;
    public final Long generation;

    public DecryptMetadata(SessionState2 state, ReceiveEpoch receiveEpoch, List<MediaSample> samples, Long resumeAt,
            boolean clearFirst, Long pruneBefore, boolean accepted, Long generation, int defaults) {
        this.state = state;
        this.receiveEpoch = receiveEpoch;
        this.samples = (defaults & 4) != 0 ? Collections.emptyList() : samples;
        this.resumeAt = (defaults & 8) != 0 ? null : resumeAt;
        this.clearFirst = clearFirst;
        this.pruneBefore = pruneBefore;
        this.accepted = accepted;
        this.generation = generation;
    }
}
