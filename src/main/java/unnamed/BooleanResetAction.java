/*
 * An action with no arguments that clears the running flag of its AnimationState and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanResetAction implements fe4 {

    public final byte mode;
    public final AnimationState owner;

    public BooleanResetAction(AnimationState owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitMarker.INSTANCE;
        // Mode 0 and every other mode run the same steps, so the mode value does not change the
        // result.
        switch (mode) {
            case 0:
            {
                this.owner.running = false;
                return unit;
            }
            default: {
                this.owner.running = false;
                return unit;
            }
        }
    }
}
