/*
 * Adds entries to a string-keyed map of RadioLinkState values without changing the map it is
 * given.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EntryCache {
    // Returns a copy holding the new entry, capped at 256 keys by removing the first ones
    public static Map putBounded(EntryCache cache, Map map, String str, RadioLinkState radioLinkState) {
        RadioLinkState radioLinkState2 = (RadioLinkState) map.get(str);
        // The stored entry wins, and the same map instance is returned, unless the stored entry is
        // provisional and the new one is not. For example, stored provisional with new final means
        // the entry is replaced.
        if (radioLinkState2 != null && (!radioLinkState2.provisional || radioLinkState.provisional)) {
            return map;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(str, radioLinkState);
        // LinkedHashMap keeps insertion order, so the oldest keys are dropped first. Overwriting a
        // key does not move it to the end.
        while (linkedHashMap.size() > 256) {
            Set keySet = linkedHashMap.keySet();
            linkedHashMap.remove(CollectionHelpers.first((Iterable) keySet));
        }
        return linkedHashMap;
    }
}
