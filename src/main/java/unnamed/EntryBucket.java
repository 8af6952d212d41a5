/*
 * Mutable holder grouping an untyped entry list, an ElementOwner source and a value.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBucket {
    public ArrayList entries;
    public ElementOwner source;
    public Object value;
}
