package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Why a LoRa fragment was rejected, one counter each in CounterRegistry.fragmentCounts (LoraEventHandler names these).
 */
public enum FragmentReason {
    DECODE_FAILED,
    UNKNOWN_TAG,
    TRANSCODE_FAILED;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
