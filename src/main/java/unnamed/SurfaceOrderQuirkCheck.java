/*
 * Checks once, at construction, whether QuirkSettings reports a SurfaceOrderQuirk and keeps the
 * answer in a final flag.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkCheck {

    /**
     * Whether the device has {@link SurfaceOrderQuirk}.
     */
    public final boolean hasSurfaceOrderQuirk =
           QuirkSettings.INSTANCE.find(
                    SurfaceOrderQuirk.class)
                    != null;

}
