/*
 * Shared camera constants: a 320 by 240 preview size and one SizeComparator built with false.
 */
package unnamed;

import android.util.Size;

public abstract class CameraDefaults {
    public static final Size PREVIEW_SIZE = new Size(320, 240);

    public static final SizeComparator defaultOptions = new SizeComparator(false);
}
