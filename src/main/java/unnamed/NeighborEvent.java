package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keys of CounterRegistry's NeighborEvent counters. No file of this version names a kind, so none is declared and the snapshot reports none.
 */
public enum NeighborEvent {
    ;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
