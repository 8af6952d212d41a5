/*
 * Wraps a map of extra data as a value whose equality and hash come from the map. EMPTY is one
 * shared instance over a map passed through ClipboardHelper.readOnly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    /**
     * Built once when the class loads, from a new empty LinkedHashMap.
     */
    public static final Extras EMPTY = new Extras(ClipboardHelper.readOnly(new LinkedHashMap()));
    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        Extras that = (Extras) other;
        return Objects2.equal(this.data, that.data);
    }

    public final int hashCode() {
        // Comes straight from the map, so data must be non-null.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }
}
