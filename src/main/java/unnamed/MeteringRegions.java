/*
 * Shared one-element array holding a MeteringRectangle at the origin with zero size and weight 0.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class MeteringRegions {
    public static final MeteringRectangle[] DEFAULT_REGIONS =
            new MeteringRectangle[]{new MeteringRectangle(0, 0, 0, 0, 0)};
}
