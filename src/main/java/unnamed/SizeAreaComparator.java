/*
 * Orders android Size objects by pixel area, ascending or, when descending is set, reversed.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean z) {
        this.descending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // The areas are multiplied as long so a large width times height cannot overflow int, and
        // signum keeps the result at -1, 0 or 1.
        int signum = Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
        if (this.descending) {
            return signum * (-1);
        }
        return signum;
    }
}
