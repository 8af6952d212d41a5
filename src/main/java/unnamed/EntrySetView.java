/*
 * Presents an IdentityMap's entries as a set: size and membership read the map directly, and
 * iteration walks the map's current table.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetBase {
    public final IdentityMap source;

    public EntrySetView(IdentityMap identityMap) {
        this.source = identityMap;
    }

    @Override
    public final int getSize() {
        return this.source.size;
    }

    /**
     * An entry is present when the map's value for its key equals the entry's value. A null entry
     * value matches only if containsKey confirms the key, since a null from get alone does not
     * prove the key is stored.
     */
    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            IdentityMap map = this.source;
            Object value = map.get(entry.getKey());
            if (value != null) {
                return value.equals(entry.getValue());
            }
            if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every iterator gets eight fresh EntryBucket objects alongside the table, so separate
     * iterators share no bucket instances.
     */
    @Override
    public final Iterator iterator() {
        HashNode table = this.source.table;
        Bucket[] buckets = new Bucket[8];
        for (int i = 0; i < 8; i++) {
            buckets[i] = new EntryBucket();
        }
        return new EntryIterator(table, buckets);
    }
}
