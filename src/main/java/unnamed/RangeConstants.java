/*
 * Shared Range from 0 to 0, created once for reuse.
 */
package unnamed;

import android.util.Range;

public abstract class RangeConstants {
    public static final Range zeroRange = new Range(0, 0);
}
