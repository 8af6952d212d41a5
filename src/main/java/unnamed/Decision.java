/*
 * Immutable result of a decision step: the chosen DecisionAction together with a long
 * nextSyncOwedSince and an int nextResponderRefreshes. Equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class Decision
{
    public final DecisionAction action;
    public final long nextSyncOwedSince;
    public final int nextResponderRefreshes;
    
    public Decision(final DecisionAction action, final long nextSyncOwedSince, final int nextResponderRefreshes) {
        this.action = action;
        this.nextSyncOwedSince = nextSyncOwedSince;
        this.nextResponderRefreshes = nextResponderRefreshes;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Decision)) {
                return false;
            }
            final Decision decision = (Decision)o;
            // The action is compared with !=, by reference, so two decisions match only when their
            // actions are the same instance.
            if (this.action != decision.action || this.nextSyncOwedSince != decision.nextSyncOwedSince || this.nextResponderRefreshes != decision.nextResponderRefreshes) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // action must be non-null here, because its hashCode is called directly.
        return Integer.hashCode(this.nextResponderRefreshes) + Hashing.mix(this.nextSyncOwedSince, this.action.hashCode() * 31, 31);
    }
    
    @Override
    public final String toString() {
        return "Decision(action=" + this.action + ", nextSyncOwedSince=" + this.nextSyncOwedSince + ", nextResponderRefreshes=" + this.nextResponderRefreshes + ")";
    }
}
