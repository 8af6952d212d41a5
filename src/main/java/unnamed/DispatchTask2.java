/*
 * Holds a RenderGate and a Clock so that a render can happen later. When run, it renders the gate
 * with that clock and returns the unit marker.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchTask2 implements fe4 {

    public final byte kind;
    public final RenderGate task;
    public final Clock next;

    public DispatchTask2(RenderGate renderGate, Clock clock, byte b) {
        this.kind = b;
        this.task = renderGate;
        this.next = clock;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unitMarker = UnitMarker.INSTANCE;
        Clock clock = this.next;
        RenderGate renderGate = this.task;
        // Every kind value, including any value other than 0 and 1, takes the same path and
        // renders once with the stored clock.
        switch (b) {
            case 0:
                renderGate.render(clock);
                return unitMarker;
            case 1:
                renderGate.render(clock);
                return unitMarker;
            default:
                renderGate.render(clock);
                return unitMarker;
        }
    }
}
