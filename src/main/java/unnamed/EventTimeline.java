/*
 * Moves the state to the one an event targets. While the observer handles the event, the state is
 * the lower of the old state and the target. When moving down, the state drops before the observer
 * runs; when moving up, it stays at the old state until the observer returns.
 */
package unnamed;

public final class EventTimeline {
    public LifecycleState state;
    public mw5 observer;

    public final void setState(ow5 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState lifecycleState = this.state;
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.state = lifecycleState;
        this.observer.i(lifecycleOwner, lifecycleEvent);
        this.state = targetState;
    }
}
