/*
 * Two style-key constants, each carrying a fixed byte count (LABEL 1, NAMED 2) read through
 * getBytes, with getEntries listing them in declaration order.
 */
package app.valtalio.knit.mesh.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StyleKey {
    LABEL(1),
    NAMED(2);

    private final int bytes;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    StyleKey(int bytes) {
        this.bytes = bytes;
    }

    public final int getBytes() {
        return this.bytes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
