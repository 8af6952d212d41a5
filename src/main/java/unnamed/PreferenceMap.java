/*
 * Mutable preference store keyed by DataStore Preferences.Key. Byte arrays are copied on read and
 * on write, and sets are stored as read-only wrappers, so stored values are shielded from outside
 * changes. Every mutating call first checks a flag and logs an error if it is set. Equality and
 * hashing compare byte arrays by content and compare other values with normal equality.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferenceMap {
    public final LinkedHashMap entries;
    /**
     * This is a shared flag that, once true, makes each mutation log an error; the constructor's
     * boolean sets its starting value.
     */
    public final AtomicFlag mutationGuard;

    public PreferenceMap(boolean z) {
        this(new LinkedHashMap(), z);
    }

    public PreferenceMap(LinkedHashMap entries, boolean z) {
        this.entries = entries;
        this.mutationGuard = new AtomicFlag(z);
    }

    public final Map asMap() {
        Iterable entrySet = entries.entrySet();
        // The capacity comes from the entry count through MapCapacities, with a floor of 16.
        int capacity = MapCapacities.capacityFor(CollectionUtils2.sizeOrDefault(entrySet, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Pair2 pair;
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            // Byte arrays are copied so callers cannot change the stored values.
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                pair = new Pair2(entry.getKey(), Arrays.copyOf(bArr, bArr.length));
            } else {
                pair = new Pair2(entry.getKey(), entry.getValue());
            }
            linkedHashMap.put(pair.first, pair.second);
        }
        // The returned map is a read-only snapshot, so later puts do not show up in it.
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    public final void checkMutationAllowed() {
        if (this.mutationGuard.value.get()) {
            Logger3.error("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(Preferences.Key key) {
        Object obj;
        key.getClass();
        Object obj2 = this.entries.get(key);
        // Byte arrays come back as copies, so writing into the result leaves the stored value
        // intact.
        if (obj2 instanceof byte[]) {
            byte[] bArr = (byte[]) obj2;
            obj = Arrays.copyOf(bArr, bArr.length);
        } else {
            obj = obj2;
        }
        return obj;
    }

    public final Object remove(Preferences.Key preferenceKey) {
        preferenceKey.getClass();
        checkMutationAllowed();
        return this.entries.remove(preferenceKey);
    }

    public final void set(Preferences.Key preferenceKey, Object obj) {
        preferenceKey.getClass();
        put(preferenceKey, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferenceMap)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((PreferenceMap) obj).entries;
        LinkedHashMap linkedHashMap2 = this.entries;
        // Sharing the same map returns early. Otherwise the sizes must match and every key must
        // map to an equal value.
        if (linkedHashMap == linkedHashMap2) {
            return true;
        }
        if (linkedHashMap.size() != linkedHashMap2.size()) {
            return false;
        }
        if (!linkedHashMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Object obj2 = linkedHashMap2.get(entry.getKey());
                boolean matches;
                // A key missing from this map counts as a mismatch, since get returns null. put
                // never stores null because it removes the key instead.
                if (obj2 != null) {
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        // Byte arrays match only other byte arrays with the same contents; for
                        // example, {1,2} equals a separate {1,2}.
                        matches = (obj2 instanceof byte[]) && Arrays.equals((byte[]) value, (byte[]) obj2);
                    } else {
                        matches = Equality.areEqual(value, obj2);
                    }
                } else {
                    matches = false;
                }
                if (!matches) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void put(Preferences.Key preferenceKey, Object obj) {
        preferenceKey.getClass();
        checkMutationAllowed();
        // Putting null removes the key rather than storing null.
        if (obj == null) {
            remove(preferenceKey);
            return;
        }
        if (obj instanceof Set) {
            // Sets are stored as read-only wrappers over the CollectionUtils.toSet result.
            obj = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) ((Set) obj)));
            obj.getClass();
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            obj = Arrays.copyOf(bArr, bArr.length);
        }
        this.entries.put(preferenceKey, obj);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashCode = Arrays.hashCode((byte[]) value);
            } else {
                // The sum ignores keys and order. Byte arrays hash by content, so maps that are
                // equal under equals get the same hash.
                hashCode = value.hashCode();
            }
            i += hashCode;
        }
        return i;
    }

    @Override
    public final String toString() {
        // Entries are joined one per line between braces, each rendered by ValueConverter2.
        return CollectionUtils.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", new ValueConverter2((byte) 29), 24);
    }
}
