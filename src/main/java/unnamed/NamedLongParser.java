/*
 * Turns a set of strings into a map from the text before an '@' to the base-10 number after it,
 * building a list of pairs for MapBuilders.toMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NamedLongParser {

    // Parses entries of the form "name@number" into a map; malformed entries are skipped.
    public static Map parse(Set set) {
        List list = new ArrayList();
        Iterator iterator = set.iterator();
        while(iterator.hasNext()){
            String str =  ((String) iterator.next());
            int i = StringHelper.indexOf(str, '@', 0, 6);
            Long l = StringExt.parseLongOrNull(10, str.substring(i + 1));
            // An '@' at index 0 leaves an empty name and is rejected: "@7" is skipped, while
            // "id@7" yields ("id", 7).
            Pair2 pair = (i > 0 && l != null) ? new Pair2(str.substring(0, i), l) : null;
            if (pair != null) list.add(pair);
        }
        return MapBuilders.toMap(list);
    }
}
