/*
 * Keeps fixed bounds, settings and callbacks for tracking positions in a list, plus three mutable
 * indices. resolveIndex turns an index of -1 into one derived from currentIndex and the direction
 * between two positions, and passes any other index through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class ListIndexTracker {
    public final long lowerBound;
    public final long upperBound;
    public final TextLayout config;
    public final boolean enabled;
    public final IndexOwner owner;
    public final IndexCallback callback;
    public final CoroutineScope scope;
    public final boolean sticky;
    public final IntCollection seen;
    public final ArrayList items;
    public int firstIndex;
    public int lastIndex;
    public int currentIndex;

    public ListIndexTracker(long j, long j2, TextLayout config, boolean z, IndexOwner owner, IndexCallback callback, CoroutineScope scope, boolean z2) {
        this.lowerBound = j;
        this.upperBound = j2;
        this.config = config;
        this.enabled = z;
        this.owner = owner;
        this.callback = callback;
        this.scope = scope;
        this.sticky = z2;
        int i = SetConstants.emptyValue;
        this.seen = new IntCollection(6);
        this.items = new ArrayList();
        // All three indices start at -1, the same value resolveIndex treats as an index still to
        // be resolved.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Example with currentIndex 5: ordinal 0 gives 4, ordinal 1 gives 5, ordinal 2 falls through
     * and returns -1; any other ordinal reaches throwUnsupported, and 0 is returned only if that
     * call returns.
     */
    public final int resolveIndex(int i, Position position, Position position2) {
        if (i == -1) {
            int ordinal = IconCache.direction(position, position2).ordinal();
            if (ordinal == 0) {
                return this.currentIndex - 1;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ProtoSerialization.throwUnsupported();
                    return 0;
                }
            } else {
                return this.currentIndex;
            }
        }
        return i;
    }
}
