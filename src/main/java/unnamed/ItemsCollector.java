/*
 * Keeps a caller-owned list of active items in step with incoming events and writes whether that
 * list is non-empty into a boolean state after every event, including events it does not
 * recognize.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

// Tracks added events in a list and publishes whether any remain.
public final class ItemsCollector implements ContinuationFunction
{
    // Selects which pair of event types this instance handles.
    public final byte kind;

    public final MutableBoolState hasItemsState;
    
    public final ArrayList items;

    public ItemsCollector(ArrayList items, MutableBoolState hasItemsState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.hasItemsState = hasItemsState;
    }
    
    @Override
    public Object invoke(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                Event event = (Event) obj;
                // Kind 0 adds EmptyMarker events and, for ReleaseMarker, removes the marker's
                // target object, not the marker itself; removing a target that is absent leaves
                // the list unchanged.
                if (event instanceof EmptyMarker) {
                    items.add(event);
                } else if (event instanceof ReleaseMarker) {
                    ((ArrayList) items).remove(((ReleaseMarker) event).target);
                }
                hasItemsState.setValue(!((ArrayList) items).isEmpty());
                return UnitValue.INSTANCE;
            case 1:
                Event event1 = (Event) obj;
                // Kind 1 pairs ShrinkTarget additions with removal of a ForwardingHandle's handle.
                if (event1 instanceof ShrinkTarget) {
                    items.add(event1);
                } else if (event1 instanceof ForwardingHandle) {
                    items.remove(((ForwardingHandle) event1).handle);
                }

                hasItemsState.setValue(!((ArrayList) items).isEmpty());
                return UnitValue.INSTANCE;
            // Every kind other than 0 and 1 lands here: SlideTarget adds, while both StartedEvent
            // and StoppedEvent remove their target.
            default:
                Event event2 = (Event) obj;
                if (event2 instanceof SlideTarget) {
                    items.add(event2);
                } else if (event2 instanceof StartedEvent) {
                    items.remove(((StartedEvent) event2).target);
                } else if (event2 instanceof StoppedEvent) {
                    items.remove(((StoppedEvent) event2).target());
                }

                hasItemsState.setValue(!((ArrayList) items).isEmpty());
                return UnitValue.INSTANCE;
        }
    }
}
