/*
 * Orders android Size objects by area, smallest first, or largest first when reversed.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator
implements Comparator {
    public final boolean reversed;

    public SizeComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public final int compare(Object object, Object object2) {
        Size size = (Size)object;
        Size size2 = (Size)object2;
        // Areas are multiplied as long so that large sizes cannot overflow int. For example,
        // 640x480 against 1280x720 gives -1, or 1 when reversed.
        int n = Long.signum((long)size.getWidth() * (long)size.getHeight() - (long)size2.getWidth() * (long)size2.getHeight());
        if (this.reversed) {
            n *= -1;
        }
        return n;
    }
}
