/*
 * A candidate match: a destination with its matched arguments, whether the match was exact, how
 * many parts matched, and whether an action matched. compareWith returns a positive value when
 * this entry is the better match, so a natural-order sort puts the best match last and max returns
 * it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class QueueEntry implements Comparable
{
    public final BaseKeyed destination;
    public final Bundle matchingArgs;
    public final boolean isExactMatch;
    public final int matchCount;
    public final boolean hasMatchingAction;
    
    public QueueEntry(final BaseKeyed destination, final Bundle matchingArgs, final boolean isExactMatch, final int matchCount, final boolean hasMatchingAction) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactMatch = isExactMatch;
        this.matchCount = matchCount;
        this.hasMatchingAction = hasMatchingAction;
    }
    
    // Ranks by exact match, then match count, then argument count, then matching action.
    public final int compareWith(final QueueEntry queueEntry) {
        queueEntry.getClass();
        final boolean otherHasAction = queueEntry.hasMatchingAction;
        final boolean otherExact = queueEntry.isExactMatch;
        final BaseBundle otherArgs = queueEntry.matchingArgs;
        final boolean exact = this.isExactMatch;
        // An exact match beats an inexact one: this exact and the other not returns 1 at the end;
        // the reverse returns -1.
        if (!exact || otherExact) {
            if (exact || !otherExact) {
                // A higher match count wins outright; equal counts go on to compare the arguments.
                final int n = this.matchCount - queueEntry.matchCount;
                if (n > 0) {
                    return 1;
                }
                if (n >= 0) {
                    final BaseBundle args = this.matchingArgs;
                    // Having arguments beats having none; if neither has any, the size comparison
                    // is skipped.
                    if (args != null && otherArgs == null) {
                        return 1;
                    }
                    if (args != null || otherArgs == null) {
                        if (args != null) {
                            final int size = args.size();
                            // Non-null here, since the case of args present and otherArgs null
                            // already returned 1.
                            otherArgs.getClass();
                            final int n2 = size - otherArgs.size();
                            if (n2 > 0) {
                                return 1;
                            }
                            if (n2 < 0) {
                                return -1;
                            }
                        }
                        if (this.hasMatchingAction && !otherHasAction) {
                            return 1;
                        }
                        // Returns 0 when the action flags are equal. Example: both exact, three
                        // matches each, argument sizes 2 and 1 gives 1 before the flags are read.
                        if (this.hasMatchingAction || !otherHasAction) {
                            return 0;
                        }
                    }
                }
            }
            return -1;
        }
        return 1;
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Any argument that is not a QueueEntry throws ClassCastException.
        return this.compareWith((QueueEntry)o);
    }
}
