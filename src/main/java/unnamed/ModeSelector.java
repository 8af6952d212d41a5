/*
 * Picks a ModeLevel step from timestamps and usage flags. While sustained, requestMode defers to
 * evaluateState, which resets to BALANCED after 15 s of continuous idle or when disabled, and
 * otherwise may grant up to two HIGH boosts. Outside sustained mode, idle and unlocked callers get
 * at most two BALANCED steps, each at least 2 s after the previous one. That allowance needs
 * lastBalancedMillis to be set, which resetState does while zeroing the count.
 */
package unnamed;

public final class ModeSelector {
    private static final int STABLE_VALIDATION_COUNT         = 2;
    private static final int CHECK_INTERVAL_MS       = 15_000;
    private static final int MULTIPLE_VALIDATE_MS      = 2_000;
    private static final int BOOST_MAX_COUNT                 = 2;

    public volatile boolean sustained;
    public volatile boolean boosted;

    public Long lastBalancedMillis;
    public int balancedCount;
    public boolean paused;
    public Long lastCheckMillis;
    public Long highStartMillis;
    public int boostCount;
    public boolean foreground;
    public boolean background;
    public boolean locked;
    public boolean enabled;

    // Set on reset when neither foreground nor background is in use.
    public boolean pendingReset;

    public synchronized Step requestMode(long nowMillis) {
        if (this.sustained) {
            return this.evaluateState(nowMillis);
        }

        Long balancedMillis = this.lastBalancedMillis;
        // Example: last balanced at 1000 and now at 3000 gives a gap of 2000 ≥ 2000, so a step is
        // possible; at 2999 it is not. A null timestamp never qualifies.
        boolean canRetry = balancedMillis != null
                && nowMillis - balancedMillis >= MULTIPLE_VALIDATE_MS;
        boolean hasPendingActivity = !this.locked
                && !this.isInUse();
        boolean underValidationLimit = this.balancedCount < STABLE_VALIDATION_COUNT;
        if (!canRetry || !hasPendingActivity || !underValidationLimit) {
            return Step.DEFAULT;
        }

        this.balancedCount++;
        this.lastBalancedMillis = nowMillis;
        return new Step(ModeLevel.BALANCED, STABLE_VALIDATION_COUNT);
    }

    public Step resetState(long nowMillis) {
        this.sustained = false;
        this.boosted = false;
        this.highStartMillis = null;
        this.lastCheckMillis = null;
        this.lastBalancedMillis = nowMillis;
        this.balancedCount = 0;
        this.locked = false;
        this.pendingReset = !isInUse();
        return new Step(ModeLevel.BALANCED, STABLE_VALIDATION_COUNT);
    }

    public boolean isInUse() {
        return this.foreground || this.background;
    }

    public Step evaluateState(long nowMillis) {
        if (!this.enabled) {
            return this.resetState(nowMillis);
        }

        // While in use, the idle clock is cleared; while idle, it keeps its first idle timestamp,
        // or starts one at nowMillis if there is none.
        Long lastCheckMillis = this.isInUse() ? null : this.lastCheckMillis != null ? this.lastCheckMillis : nowMillis;
        this.lastCheckMillis = lastCheckMillis;
        // Example: idle first seen at 10000 and checked again at 25000 gives a gap of 15000, which
        // triggers resetState.
        boolean enableSustained = lastCheckMillis != null && nowMillis - lastCheckMillis >= CHECK_INTERVAL_MS;

        boolean canBoost;
        Long highStartMillis = this.highStartMillis;
        if (highStartMillis != null && nowMillis - highStartMillis >= MULTIPLE_VALIDATE_MS) {
            canBoost = true;
        } else {
            canBoost = false;
        }

        if (enableSustained) {
            return this.resetState(nowMillis);
        } else if (canBoost && !this.boosted && this.isInUse() && this.boostCount < BOOST_MAX_COUNT) {
            return this.tryBoost(nowMillis);
        } else {
            return Step.DEFAULT;
        }
    }

    /**
     * Capped by boostCount: once two boosts are used, it clears highStartMillis and returns
     * DEFAULT; otherwise it counts the boost and restarts the 2 s timer from nowMillis.
     */
    public Step tryBoost(long nowMillis) {
        if (this.boostCount >= BOOST_MAX_COUNT) {
            this.highStartMillis = null;
            return Step.DEFAULT;
        }

        this.boostCount = this.boostCount + 1;
        this.highStartMillis = nowMillis;
        return new Step(ModeLevel.HIGH, STABLE_VALIDATION_COUNT);
    }
}
