/*
 * Callback with two shared instances chosen by a kind byte; only kind 0 does any work in apply,
 * and every other kind returns null.
 */
package unnamed;

import kotlin.Unit;

public final class FlowStep implements Callback {
    public static final FlowStep FIRST = new FlowStep((byte)0);
    public static final FlowStep SECOND = new FlowStep((byte)1);
    public final byte kind;

    public FlowStep(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ValueTransform this_ = (ValueTransform)p0;
                Composer $composer = (Composer)p1;
                int changed = ((Number)p2).intValue();
                // Bit 0 of changed, and whether bits 0x11 differ from 16, are passed to
                // shouldExecute; for example, changed = 16 passes 0 and false, while 17 passes 1
                // and true. When the composer declines, the restart group is ended, and Unit is
                // returned either way.
                if (!$composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    $composer.endRestartGroup();
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
