/*
 * A single shared instance that maps a focus direction and a direction flag to an Android sound
 * effect constant.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundResolver {
    public static final FocusSoundResolver INSTANCE;

    public final int getFocusSoundEffect(final int n, final boolean b) {
        // Passes straight through to SoundEffectConstants.getConstantForFocusDirection.
        return SoundEffectConstants.getConstantForFocusDirection(n, b);
    }

    static {
        INSTANCE = new FocusSoundResolver();
    }
}
