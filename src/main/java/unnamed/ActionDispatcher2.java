/*
 * Wraps a target and a kind byte as a callable that, when invoked, calls the target's handle
 * method and returns the Kotlin Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher2 implements fe4 {
    public final byte kind;
    public final FeatureFlags2 target;

    public ActionDispatcher2(FeatureFlags2 onBack, byte b) {
        this.kind = b;
        this.target = onBack;
    }

    @Override
    public final Object invoke() {
        Unit unitMarker = UnitMarker.INSTANCE;
        // Kind 0 and every other kind take the same path, so kind never changes the result.
        switch (this.kind) {
            case 0:
                this.target.handle();
                return unitMarker;
            default:
                this.target.handle();
                return unitMarker;
        }
    }
}
