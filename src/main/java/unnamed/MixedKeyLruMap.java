/*
 * LinkedHashMap with two behaviours selected by a kind byte fixed in the constructor. Kind 0 holds
 * ResolvedSession values and keeps at most 2048 entries. Kind 1 holds Long values, uses insertion
 * order with capacity 64 and load factor 0.75, and keeps at most 4096. Lookups and removals accept
 * any Object but act only on String keys and on values of the kind's type; otherwise they answer
 * null, false or the given default.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MixedKeyLruMap extends LinkedHashMap {
    public final byte kind;

    /**
     * Builds kind 0. The boolean is LinkedHashMap's access-order flag, so true makes get move an
     * entry to the end and makes eviction drop the least recently used entry.
     */
    public MixedKeyLruMap(int i, float f, boolean z) {
        super(i, f, z);
        this.kind = 0;
    }

    @Override
    public final Object remove(Object obj) {
        switch (kind) {
            case 0:
                return obj instanceof String ? (ResolvedSession) super.remove((String) obj) : null;
            default:
                return obj instanceof String ? (Long) super.remove((String) obj) : null;
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return obj instanceof String && obj2 instanceof ResolvedSession ? super.remove((String) obj, (ResolvedSession) obj2) : false;
            default:
                return obj instanceof String && obj2 instanceof Long ? super.remove((String) obj, (Long) obj2) : false;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion, and returning true drops the eldest
        // entry. Inserting the 2049th key into a kind 0 map therefore evicts one entry, and the
        // size stays 2048.
        switch (kind) {
            case 0:
                return super.size() > 2048;
            default:
                entry.getClass();
                return super.size() > 4096;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (kind) {
            case 0:
                return obj instanceof String ? super.containsKey((String) obj) : false;
            default:
                return obj instanceof String ? super.containsKey((String) obj) : false;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (kind) {
            case 0:
                return obj instanceof ResolvedSession ? super.containsValue((ResolvedSession) obj) : false;
            default:
                return obj instanceof Long ? super.containsValue((Long) obj) : false;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (kind) {
            case 0:
                return obj instanceof String ? (ResolvedSession) super.get((String) obj) : null;
            default:
                return obj instanceof String ? (Long) super.get((String) obj) : null;
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // A non-String key returns the given default unchanged. A String key first casts
                // the default to the kind's value type, so a default of the wrong type throws
                // ClassCastException.
                return obj instanceof String ? (ResolvedSession) super.getOrDefault((String) obj, (ResolvedSession) obj2) : obj2;
            default:
                return obj instanceof String ? (Long) super.getOrDefault((String) obj, (Long) obj2) : obj2;
        }
    }

    /**
     * Builds kind 1, kept in insertion order because access order is false.
     */
    public MixedKeyLruMap(ExpiringIdSet j) {
        super(64, 0.75f, false);
        this.kind = (byte) 1;
    }
}
