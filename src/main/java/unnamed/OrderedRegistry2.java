/*
 * Holds one map that iterates its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry2 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
