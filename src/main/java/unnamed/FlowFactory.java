/*
 * Makes a FlowObserver over the stored items for the given scope, registers it with the scope, and
 * returns a Handle that ties the two together.
 */
package unnamed;

import java.util.List;

public final class FlowFactory implements Callback3 {
    public final ObservedScope scope;
    public final boolean replay;
    public final List items;

    @Override
    public final Object createFlow(final Object o) {
        final ComponentOwner componentOwner = (ComponentOwner)o;
        final ObservedScope scope = this.scope;
        final FlowObserver flowObserver = new FlowObserver(scope, this.items, this.replay);
        // The observer is registered before the Handle is returned, so the scope already tracks it
        // when the caller gets the handle.
        scope.observers.register(flowObserver);
        // The Handle keeps both the scope and the observer; byte 1 chooses its behavior.
        return new Handle(scope, flowObserver, (byte)1);
    }

    public FlowFactory(final ObservedScope scope, final List items, final boolean replay) {
        this.scope = scope;
        this.replay = replay;
        this.items = items;
    }
}
