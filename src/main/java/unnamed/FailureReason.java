package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Why a frame was dropped, one counter each in CounterRegistry.failureCounts; the snapshot sums them into framesDropped (MeshActionLambda, GroupRosterSyncJob and BlobStreamer name these).
 */
public enum FailureReason {
    DECODE_FAILED,
    LORA_DIRECT_RATCHET_MISSED,
    GROUP_ROSTER_REFUSED;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
