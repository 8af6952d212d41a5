/*
 * Holds a set of keys together with an insertion-ordered map, both supplied by the caller and kept
 * as given.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class KeyIndex {
    public static final KeyIndexCompanion Companion = new KeyIndexCompanion();
    public final LinkedHashMap index;
    public final HashSet keys;

    public KeyIndex(HashSet hashSet, LinkedHashMap linkedHashMap) {
        this.keys = hashSet;
        this.index = linkedHashMap;
    }
}
