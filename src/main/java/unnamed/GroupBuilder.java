package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The relabelling step PolicyKind.disambiguate runs for a key whose label still collides once its suffix length
 * grew: it holds the five maps of that run and assigns the key's label again from them.
 */
public final class GroupBuilder {
    public final HashMap suffixLengths;
    public final LinkedHashMap namesByKey;
    public final HashMap labels;
    public final HashMap baseNames;
    public final HashMap aliasesByKey;

    public GroupBuilder(HashMap suffixLengths, LinkedHashMap namesByKey, HashMap labels, HashMap baseNames, HashMap aliasesByKey) {
        this.suffixLengths = suffixLengths;
        this.namesByKey = namesByKey;
        this.labels = labels;
        this.baseNames = baseNames;
        this.aliasesByKey = aliasesByKey;
    }

    public final void reassign(String key) {
        PolicyKind.assignAlias(this.suffixLengths, this.namesByKey, this.labels, this.baseNames, this.aliasesByKey, key);
    }
}
