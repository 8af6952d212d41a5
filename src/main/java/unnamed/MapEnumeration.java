/*
 * Enumeration that yields four maps. With kind 0, each map indexes one FieldTables.groups entry by
 * field key; with any other kind, each map is empty. index counts the maps handed out and is
 * shared by both methods.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration implements Enumeration {
    public int index;
    public final byte kind;

    public MapEnumeration(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean hasMoreElements() {
        byte b = this.kind;
        boolean zHasMoreElements = false;
        if (b == 0) {
            int i = this.index;
            FieldEntry[] fieldEntries = FieldTables.entries;
            // The limit is the literal 4, not the length of FieldTables.entries.
            if (i < 4) {
                return true;
            }
        } else {
            int i2 = this.index;
            FieldEntry[] fieldEntries2 = FieldTables.entries;
            if (i2 < 4) {
                zHasMoreElements = true;
            }
        }
        return zHasMoreElements;
    }

    @Override
    public final Object nextElement() {
        byte b = this.kind;
        HashMap map = new HashMap();
        if (b == 0) {
            // Within a group, a duplicate key keeps the last entry.
            for (FieldEntry fieldEntry : FieldTables.groups[this.index]) {
                map.put(fieldEntry.key, fieldEntry);
            }
            this.index++;
            return map;
        }
        // The index still advances, so hasMoreElements stops after four empty maps.
        this.index++;
        return new HashMap();
    }
}
