/*
 * Decides which PHY change step to request for one link, using timestamps and counters kept in
 * public fields. nextAction is the synchronized entry point. It returns STAY when the controller
 * has given up, the mode is OFF or the state is UNKNOWN, and it waits while a target is pending.
 * Otherwise it asks computeAction for a step and records the set of states that would satisfy that
 * step. recordEvent raises or resets backoffLevel, which computeAction and currentBackoff turn
 * into a delay through RetryBackoff.backoffDelay. All times are milliseconds supplied by the
 * caller.
 */
package unnamed;

import java.util.Set;

public final class BackoffController {
    private static final RetryBackoff Companion = new RetryBackoff();
    public final ConnectionLogger clock;
    public long lastChangeAt;
    public Long lastCodedAt;
    public Long lastEventAt;
    public Long lastRequestAt;
    public Long lastSuccessAt;
    public Double score;
    public int streak;
    /**
     * States that would satisfy the last step returned; non-null means a change has been pending
     * since lastChangeAt.
     */
    public Set<? extends ByteSink> targetStates;
    public ByteSink state = ByteSink.UNKNOWN;
    public Long firstSeenAt;
    public int retryCount = 0;
    public boolean gaveUp;
    public int backoffLevel;
    public int attempts = 0;

    public BackoffController(ConnectionLogger aVar) {
        this.clock = aVar;
    }

    /**
     * Forced modes with ordinal 2 or 3 return at once and skip the 20000 ms first-seen gate below.
     * Otherwise a CODED link may get REQUEST_FAST, and a link in any other state gets
     * REQUEST_CODED after 3 attempts; null means no step.
     */
    public final RequestStep computeAction(CodedPhyMode requestCodedPhyMode, PhyTuning t, long nowMillis) {
        int iOrdinal = requestCodedPhyMode.ordinal();
        if (iOrdinal != 2) {
            if (iOrdinal == 3) {
                return RequestStep.REQUEST_ONE_M;
            }
        } else {
            return RequestStep.REQUEST_CODED;
        }
        RequestStep requestStep = null;
        if (this.state == ByteSink.CODED) {
            Long l = this.lastCodedAt;
            boolean z = l == null || nowMillis - l.longValue() < 30000;
            Long l2 = this.lastRequestAt;
            // A recent coded switch still allows a fast request once the last request is old enough.
            if (!z || (l2 != null && nowMillis - l2.longValue() >= 10000)) {
                Long l3 = this.lastSuccessAt;
                if (l3 != null) {
                    int i = this.backoffLevel;
                    long jBackoffDelay = RetryBackoff.backoffDelay(t, i);
                    // Example: with a success at 1000 and backoffDelay giving 4000 for the current
                    // level, REQUEST_FAST is allowed from now 5000 on.
                    if (nowMillis - l3.longValue() >= jBackoffDelay) {
                        requestStep = RequestStep.REQUEST_FAST;
                    }
                } else {
                    requestStep = RequestStep.REQUEST_FAST;
                }
            }
        } else {
            int i2 = this.attempts;
            if (i2 >= 3) {
                requestStep = RequestStep.REQUEST_CODED;
            }
        }
        if (requestStep == null) {
            return null;
        }
        // A step is held back until the link has been seen for 20000 ms; with firstSeenAt unset
        // there is no hold.
        Long l4 = this.firstSeenAt;
        if (l4 != null) {
            boolean z2 = nowMillis - l4.longValue() >= 20000;
            if (!z2) {
                return null;
            }
        }
        return requestStep;
    }

    public final synchronized RequestStep nextAction(CodedPhyMode requestCodedPhyMode, long j) {
        this.clock.now();
        PhyTuning phyTuning = PhyDefaults.TUNING;
        if (!this.gaveUp && requestCodedPhyMode != CodedPhyMode.OFF && this.state != ByteSink.UNKNOWN) {
            if (this.targetStates != null) {
                // A pending target not reached within 3000 ms ends the controller: this class
                // never clears gaveUp, so every later call returns STAY.
                if (j - this.lastChangeAt >= 3000) {
                    this.targetStates = null;
                    this.gaveUp = true;
                    return RequestStep.GIVE_UP;
                }
                return RequestStep.STAY;
            }
            RequestStep requestStepComputeAction = computeAction(requestCodedPhyMode, phyTuning, j);
            if (requestStepComputeAction == null) {
                return RequestStep.STAY;
            }
            int iOrdinal = requestStepComputeAction.ordinal();
            // Step ordinal 1 targets CODED, ordinal 3 targets ONE_M or TWO_M, and every other step
            // targets ONE_M.
            final Set<? extends ByteSink> setS1 = iOrdinal == 1 ? ChangedFlags.setOf(ByteSink.CODED) : iOrdinal == 3 ? ByteArrays.toSet(new ByteSink[]{ByteSink.ONE_M, ByteSink.TWO_M}) : ChangedFlags.setOf(ByteSink.ONE_M);
            // If the link is already in a target state nothing is recorded, so no 3000 ms timer
            // starts.
            if (setS1.contains(this.state)) {
                return RequestStep.STAY;
            }
            this.targetStates = setS1;
            this.lastChangeAt = j;
            return requestStepComputeAction;
        }
        return RequestStep.STAY;
    }

    public final synchronized ByteSink getConnectionState() {
        return this.state;
    }

    public final synchronized Double getScore() {
        return this.score;
    }

    /**
     * Delay for the current backoffLevel under the default tuning.
     */
    public final synchronized long currentBackoff() {
        PhyTuning tuning;
        this.clock.now();
        tuning = PhyDefaults.TUNING;
        return RetryBackoff.backoffDelay(tuning, this.backoffLevel);
    }

    public final void recordEvent(long nowMillis) {
        this.clock.now();
        PhyTuning phyTuning = PhyDefaults.TUNING;
        Long l = this.lastEventAt;
        // Events under 300000 ms apart count as a streak and step the level up while it is below
        // 16 and its delay is below 300000; a longer gap resets the level to 0 but keeps streak.
        // Example: at level 2 with a delay of 120000, an event 60000 ms after the last one moves
        // to level 3.
        if (l != null && nowMillis - l.longValue() < 300000) {
            this.streak++;
            int i = this.backoffLevel;
            if (i < 16) {
                if (RetryBackoff.backoffDelay(phyTuning, i) < 300000) {
                    this.backoffLevel++;
                }
            }
        } else {
            this.backoffLevel = 0;
        }
        // computeAction measures the backoff delay from lastSuccessAt.
        this.lastSuccessAt = nowMillis;
        this.lastEventAt = nowMillis;
    }
}
