/*
 * Forwards state changes to a listener, but only while je5.A matches this subscription against the
 * value of currentRef.pending.
 */
package unnamed;

public final class StateSubscription {
    public final SubscriptionRef currentRef;
    public final StateListener sink;

    public StateSubscription(SubscriptionRef currentRef, StateListener sink) {
        this.currentRef = currentRef;
        this.sink = sink;
    }

    public final void emit(StateEntry previous, StateEntry current) {
        // Once another subscription takes its place, this one drops changes silently.
        if (!je5.A((StateSubscription) this.currentRef.pending.get(), this)) {
            return;
        }
        this.sink.onChanged(previous, current);
    }
}
