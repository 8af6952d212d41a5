/*
 * Value type holding a ConnectionPlan, an optional NextPlan and an optional Throwable, with
 * equals, hashCode and toString over all three. The three-field constructor stores them as given.
 * The masked constructor always leaves nextPlan null.
 */
package unnamed;

public final class ConnectResult2 {
    public final ConnectionPlan plan;
    public final NextPlan nextPlan;
    public final Throwable throwable;

    /**
     * Only bit 4 of mask has an effect: it discards the throwable. Mask 4 gives throwable null,
     * mask 0 keeps it.
     */
    public ConnectResult2(ConnectionPlan plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }

    public ConnectResult2(ConnectionPlan plan, NextPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult2)) {
            return false;
        }
        ConnectResult2 connectResult = (ConnectResult2) other;
        return StringUtils.A(this.plan, connectResult.plan) && StringUtils.A(this.nextPlan, connectResult.nextPlan) && StringUtils.A(this.throwable, connectResult.throwable);
    }

    @Override
    public final int hashCode() {
        // plan is hashed with no null check, so it must be non-null here, while null nextPlan or
        // throwable counts as 0. The result is (plan * 31 + next) * 31 + throwable.
        int hashCode = this.plan.hashCode() * 31;
        NextPlan next = this.nextPlan;
        int hashCode2 = (hashCode + (next == null ? 0 : next.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
