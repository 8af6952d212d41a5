package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set union as CollectionQuery (kind 2) merges its sets: the first's elements, then the other's. */
public final class SetOps {
    public static Set merge(Set first, Iterable other) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object element : other) {
            result.add(element);
        }
        return result;
    }
}
