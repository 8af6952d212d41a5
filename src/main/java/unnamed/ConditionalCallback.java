/*
 * No-argument callback that emits Unit to its sink only when enabled was true at construction, and
 * returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalCallback implements Clock2 {
    public final boolean enabled;
    public final Sink sink;

    public ConditionalCallback(boolean enabled, Sink sink) {
        this.enabled = enabled;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Unit unit = UnitValue.INSTANCE;
        if (enabled) {
            sink.emit(unit);
        }
        return unit;
    }
}
