/*
 * Static access to WireKind's cached collections.
 */
package unnamed;

import java.util.List;

public final class ResultLookup {
    public static final List all() {
        return WireKind.ALL;
    }

    /**
     * Linear scan that returns the first kind whose code and flag both match, or null when none
     * does.
     */
    public static final WireKind find(int i, boolean z) {
        hr3 values = WireKind.VALUES;
        o1 iterator = new o1(values, (byte) 0);
        while (iterator.hasNext()) {
            WireKind wireKind = (WireKind) iterator.next();
            if (wireKind.code == i && wireKind.flag == z) {
                return wireKind;
            }
        }
        return null;
    }
}
