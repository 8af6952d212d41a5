package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * What PolicyKind.disambiguate works out for a set of peers: each key's name, the keys under each normalized name,
 * the keys under each label (more than one where a label still collides), each key's suffix length and its aliases.
 */
public final class DisplayNameResolver {
    public final LinkedHashMap namesByKey;
    public final HashMap keysByName;
    public final HashMap keysByLabel;
    public final HashMap suffixLengths;
    public final HashMap aliasesByKey;

    public DisplayNameResolver(LinkedHashMap namesByKey, HashMap keysByName, HashMap keysByLabel, HashMap suffixLengths, HashMap aliasesByKey) {
        this.namesByKey = namesByKey;
        this.keysByName = keysByName;
        this.keysByLabel = keysByLabel;
        this.suffixLengths = suffixLengths;
        this.aliasesByKey = aliasesByKey;
    }
}
