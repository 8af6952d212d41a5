/*
 * Holds one public raw LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
