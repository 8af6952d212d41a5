/*
 * Collects interaction events into a caller-supplied list of active interactions and publishes
 * whether any remain to a BooleanState. The byte kind chooses the event pair: 0 handles HoverEnter
 * and HoverExit, 1 handles FocusGained and FocusLost, and any other value handles Press ended by
 * DelegatingWrapper or PressCancel. Start events are appended and end events remove the start they
 * reference. After every emission the state is true exactly when the list is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListUpdater implements FlowCollector {

    public final ArrayList list;
    public final byte kind;
    public final BooleanState state;
    public ListUpdater(ArrayList<?> interactions, BooleanState isHovered, byte kind) {
        this.kind = kind;
        this.list = interactions;
        this.state = isHovered;
    }

    @Override
    public final Object emit(Object interaction, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        BooleanState state = this.state;
        ArrayList list = this.list;
        switch (kind) {
            case 0: {
                // Each emitted value must be a Disposer, or the cast throws ClassCastException.
                Disposer interactionElement = (Disposer) interaction;
                if (interactionElement instanceof HoverEnter) {
                    list.add(interactionElement);
                } else if (interactionElement instanceof HoverExit) {
                    Object target = ((HoverExit) interactionElement).enter;
                    // remove matches by equals, so an exit for an enter that was never recorded
                    // changes nothing.
                    list.remove(target);
                }

                // For example, enter A, enter B, exit A leaves [B], so the state stays true.
                state.setValue(!list.isEmpty());
                return unit;
            }
            case 1: {
                Disposer interactionElement = (Disposer) interaction;
                if (interactionElement instanceof FocusGained) {
                    list.add(interactionElement);
                } else if (interactionElement instanceof FocusLost) {
                    Object target = ((FocusLost) interactionElement).focus;
                    list.remove(target);
                }

                state.setValue(!list.isEmpty());
                return unit;
            }
            default: {
                Disposer interactionElement = (Disposer) interaction;
                if (interactionElement instanceof Press) {
                    list.add(interactionElement);
                } else if (interactionElement instanceof DelegatingWrapper) {
                    Object target = ((DelegatingWrapper) interactionElement).delegate;
                    list.remove(target);
                } else if (interactionElement instanceof PressCancel) {
                    Object target = ((PressCancel) interactionElement).getPress();
                    list.remove(target);
                }

                state.setValue(!list.isEmpty());
                return unit;
            }
        }
    }
}
