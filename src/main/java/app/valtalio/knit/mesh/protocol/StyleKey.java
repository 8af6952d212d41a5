package app.valtalio.knit.mesh.protocol;

import unnamed.CryptoComposeUtils;
import unnamed.ItemList;

public enum StyleKey {
    LABEL(1),
    NAMED(2);

    private final int bytes;
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final ItemList $ENTRIES = CryptoComposeUtils.asEnumEntries(values());

    StyleKey(int bytes) {
        this.bytes = bytes;
    }

    public final int getBytes() {
        return this.bytes;
    }

    public static ItemList getEntries() {
        return $ENTRIES;
    }
}
