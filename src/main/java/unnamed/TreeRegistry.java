package unnamed;

import java.util.TreeMap;
import kotlin.collections.ArrayDeque;

/**
 * Pairs a sorted map with a ArrayDeque; neither field is ever reassigned.
 */
public final class TreeRegistry {
    private static final TreeRegistryCompanion Companion = new TreeRegistryCompanion();
    public final TreeMap sortedEntries = new TreeMap();
    public final ArrayDeque sharedLock = new ArrayDeque();
}
