/*
 * Read-only wrapper over a HashMap whose equality and hash follow the map's contents.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMap {

    public static final int DEFAULT_VALUE;
    public final Map entries;

    static {
        DEFAULT_VALUE = 0;
        HashMap entries = new HashMap<>();
        new ReadOnlyMap(entries);
    }

    public ReadOnlyMap(HashMap entries) {
        // The view blocks writes through this object but still reflects later changes the caller
        // makes to the original map.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadOnlyMap)) {
            return false;
        }
        ReadOnlyMap other = (ReadOnlyMap) object;
        return entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
