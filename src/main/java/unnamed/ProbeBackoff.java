/*
 * Decides when to send probes and when the next check is due, from timestamps kept on the
 * instance. decide returns StartProbe, ProbeLimit or NoProbe; startProbe bumps the counters,
 * records a PROBE event and stamps firstSeenAt; nextDeadline gives the next check time or null;
 * reset clears the per-episode state once now passes firstSeenAt, or edgeAt when that is null.
 * cachedNow keeps one clock reading per key, and both decide and nextDeadline measure their 120000
 * ms windows against it.
 */
package unnamed;

public final class ProbeBackoff {
    public static final ProbeBackoffCompanion Companion = new ProbeBackoffCompanion();
    public boolean armed;
    public int consecutiveProbes;
    public Long edgeAt;
    public final boolean enabled;
    public Long firstSeenAt;
    public Long lastTimerAt;
    public Long cachedKey;
    public Long cachedTime;
    public Long anchorAt;
    public int totalProbes;
    public final vy probeHistory;

    public ProbeBackoff(boolean enabled) {
        TimeSupplier current = TimeSupplier.CURRENT;
        this.enabled = enabled;
        this.probeHistory = new vy();
    }

    public final Long nextDeadline(long activityAt, long now, long anchorAt) {
        // Returns null unless armed; once startProbe has added PROBE to probeHistory, it also
        // returns null for as long as that event stays there.
        if (this.armed && !this.probeHistory.contains(ProbeEvent.PROBE)) {
            Long seen = this.firstSeenAt;
            if (seen == null) {
                seen = this.edgeAt;
            }
            Long lastTimer = this.lastTimerAt;
            // Once now is past the first-seen or edge time, the deadline is anchorAt.
            if (seen != null && now > seen.longValue()) {
                return Long.valueOf(anchorAt);
            }
            int probes = this.consecutiveProbes;
            // With no probes and no edge, activity before anchorAt moves up to anchorAt; otherwise
            // it is pushed back by what is left of 120000 ms after cachedNow(now). Example: cached
            // 1000, clock 51000 gives 1000 + 120000 - 51000 = 70000 extra; a clock of 200000 gives
            // a negative remainder, clamped to 0.
            if (probes == 0) {
                if (this.edgeAt == null) {
                    if (activityAt < anchorAt) {
                        activityAt = anchorAt;
                    } else {
                        long remaining = cachedNow(now) + 120000L - ((Number) TimeSupplier.CURRENT.a()).longValue();
                        activityAt += remaining < 0L ? 0L : remaining;
                    }
                }
                return Long.valueOf(activityAt);
            }
            // One probe so far gives lastTimer + 30000; from two on the deadline is not earlier
            // than anchorAt. Example: lastTimer 10000, anchorAt 50000 gives 40000, then 50000. A
            // null lastTimer falls through to null.
            if (lastTimer != null) {
                if (probes < 2) {
                    return Long.valueOf(lastTimer.longValue() + 30000L);
                }
                return Long.valueOf(Math.max(lastTimer.longValue() + 30000L, anchorAt));
            }
        }
        return null;
    }

    /**
     * Reads the clock once per key: cachedNow(5) returning 1000 keeps returning 1000 for key 5
     * while the clock moves on, until another key or reset replaces the cache.
     */
    public final long cachedNow(long key) {
        Long time = this.cachedTime;
        if (time != null) {
            Long cached = this.cachedKey;
            if (cached != null && cached.longValue() == key) {
                return time.longValue();
            }
        }
        Number current = (Number) TimeSupplier.CURRENT.a();
        this.cachedTime = Long.valueOf(current.longValue());
        this.cachedKey = Long.valueOf(key);
        return current.longValue();
    }

    public final void reset(long now) {
        Long l = this.firstSeenAt;
        if (l == null) {
            l = this.edgeAt;
        }
        // Does nothing until a first-seen or edge time exists and now is strictly after it.
        if (l == null || now <= l.longValue()) {
            return;
        }
        // totalProbes, armed and probeHistory are left untouched.
        this.consecutiveProbes = 0;
        this.lastTimerAt = null;
        this.firstSeenAt = null;
        this.edgeAt = null;
        this.cachedTime = null;
        this.cachedKey = null;
    }

    public final ProbeDecision decide(long now, long anchorAt, long staleness) {
        if (this.consecutiveProbes == 0) {
            if (this.edgeAt != null) {
                return startProbe(now, ProbeTrigger.EDGE);
            }
            // The first call with a new anchorAt caches the current clock, so the difference
            // starts near 0; FALLBACK can fire only on a later call with the same anchorAt, at
            // least 120000 ms on, and only while staleness is at least 90000.
            if (staleness >= 90000L) {
                long idleSince = cachedNow(anchorAt);
                if (((Number) TimeSupplier.CURRENT.a()).longValue() - idleSince >= 120000L) {
                    return startProbe(now, ProbeTrigger.FALLBACK);
                }
            }
        } else {
            Long lastTimer = this.lastTimerAt;
            Long sinceTimer = lastTimer != null ? Long.valueOf(now - lastTimer.longValue()) : null;
            // Without a lastTimerAt no probe starts. At 30000 ms or more since it, a TIMER probe
            // starts while fewer than 2 have been sent; after that only a ProbeLimit carrying
            // staleness is returned, once staleness reaches 90000.
            if (sinceTimer != null && sinceTimer.longValue() >= 30000L) {
                if (this.consecutiveProbes < 2) {
                    return startProbe(now, ProbeTrigger.TIMER);
                }
                if (staleness >= 90000L) {
                    return new ProbeLimit(ProbeLimitKind.PROBES, staleness);
                }
            }
        }
        return NoProbe.INSTANCE;
    }

    public final StartProbe startProbe(long now, ProbeTrigger trigger) {
        // The count is taken after incrementing, so the first probe reports 1; firstSeenAt keeps
        // the time of the first probe only.
        this.consecutiveProbes++;
        this.probeHistory.addLast(ProbeEvent.PROBE);
        this.totalProbes++;
        if (this.firstSeenAt == null) {
            this.firstSeenAt = Long.valueOf(now);
        }
        return new StartProbe(this.consecutiveProbes, trigger);
    }
}
