/*
 * Tracks whether one observer is active for an owner and keeps the owner's activeCount in step.
 * setActive moves the count by one. The owner's updatingActiveState flag lets only the outermost
 * call run the settling loop, and the flag is cleared even if that loop throws. When the observer
 * turns on, the owner then dispatches to it.
 */
package unnamed;

public final class ActiveToggle {
    public boolean active;
    public final ObservedData owner;
    public int version;
    public final ResultCallback3 observer;

    public ActiveToggle(ObservedData owner, ResultCallback3 observer) {
        this.owner = owner;
        version = -1;
        this.observer = observer;
    }

    public final void setActive(boolean active) {
        // Repeating the current value returns at once, so each real change moves activeCount by
        // exactly one.
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            ObservedData owner = this.owner;
            int previous = owner.activeCount;
            owner.activeCount = delta + previous;
            // A nested call made while another call is settling sees the flag set, skips the loop
            // and leaves the count to the outer call.
            if (!owner.updatingActiveState) {
                owner.updatingActiveState = true;
                // re-read until the active count stops changing
                while (true) {
                    int current;
                    try {
                        current = owner.activeCount;
                    } catch (Throwable e) {
                        owner.updatingActiveState = false;
                        throw e;
                    }
                    if (previous == current) {
                        owner.updatingActiveState = false;
                        break;
                    }
                    previous = current;
                }
            }
            // Turning off only lowers the count; nothing is dispatched.
            if (this.active) {
                owner.dispatchTo(this);
            }
        }
    }
}
