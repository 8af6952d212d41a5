package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Why a transport moved on to its next tag, one counter each in CounterRegistry.tagNextCounts (TaskRunner2 reports PSM_KEPT).
 */
public enum TagNextReason {
    PSM_KEPT;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
