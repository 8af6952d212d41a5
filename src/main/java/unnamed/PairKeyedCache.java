/*
 * Holds entries in a concurrent map keyed by two strings joined with "|", so ("a", "b") becomes
 * "a|b".
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PairKeyedCache {
    public final ConcurrentHashMap entries;

    /**
     * A kind of 1 uses the map's default constructor. Any other kind asks for an initial capacity
     * of 16.
     */
    public PairKeyedCache(byte b) {
        switch (b) {
            case 1:
                this.entries = new ConcurrentHashMap();
                return;
            default:
                this.entries = new ConcurrentHashMap(16);
                return;
        }
    }

    public final void clear() {
        this.entries.clear();
    }

    public final void remove(String str, String str2) {
        // The getClass calls reject null parts before the key is built.
        str.getClass();
        str2.getClass();
        String key = new StringBuilder(str).append("|").append(str2).toString();
        this.entries.remove(key);
    }
}
