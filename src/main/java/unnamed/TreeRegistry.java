package unnamed;

import java.util.TreeMap;

/**
 * Pairs a sorted map with a LongDeque; neither field is ever reassigned.
 */
public final class TreeRegistry {
    private static final TreeRegistryCompanion Companion = new TreeRegistryCompanion();
    public final TreeMap sortedEntries = new TreeMap();
    public final LongDeque sharedLock = new LongDeque();
}
