/*
 * Keeps per-session download progress and turns it into a retry lease. startSession resets the
 * session, and onChunkTransfer feeds position samples into a smoothed rate and into a smoothed
 * ratio against expectedCount. onResume shifts the deadline and the pause totals, and
 * computeRetryDelay reads all of this to produce an eta, an optional wait and a continue flag.
 * reset ends the session but carries its smoothed figures into smoothedFactor and
 * stableSampleCount, which startSession leaves untouched.
 */
package unnamed;

final public class DownloadRateTracker {
    /*
        DownloadRateTracker 根据已接收的数据位置和平滑后的下载速度，估算剩余时间和超时期限。
    */

    public static final TrackerCompanion Companion = new TrackerCompanion();

    public final Clock clock;

    /**
     * onChunkTransfer ignores any call with a different id. After reset sets it to null, every
     * call is ignored until the next startSession.
     */
    public String sessionId;

    public long startTimestamp;

    public long sessionStartTime;

    public long windowLength;

    public long lastTime;

    /**
     * Furthest received position, or -1 before any. While it is negative, computeRetryDelay uses
     * its no-progress formulas.
     */
    public long lastRecvTime;
    public long lastBytesTimestamp;

    /**
     * Smoothed rate as position units per 1000 time units, with each sample capped at 65536; 0
     * means no rate yet.
     */
    public int recentCount;

    public double smoothedRatio;

    public long lastDataTime;

    public boolean sessionPending;

    public long samplePosition;
    public long samplePeriodStart;

    public int sampleIndex;

    /**
     * Absolute deadline time; 0 means none has been set.
     */
    public long nextDeadline;

    public int deadlineCount;

    public int expectedCount;

    public double smoothedFactor;

    public long pauseOffset;

    public long pausedSince;

    public long totalPausedTime;

    public int stableSampleCount;

    /**
     * A value of -1 marks a value not yet seen. smoothedFactor starts at 1.0 and only reset lowers
     * it.
     */
    public DownloadRateTracker(Clock clock) {

        this.clock = clock;
        smoothedFactor = 1.0;
        lastDataTime = -1;
        lastRecvTime = -1;
        samplePosition = -1;
        pausedSince = -1;
        smoothedRatio = -1.0;
    }

    public final Lease computeRetryDelay(int currentRetryNumber, long dataTime, long chunkStartTime, boolean isRetryByHand) {
        long currentTime = ((Number) clock.now()).longValue();

        boolean completeSample = recentCount > 0;

        long maxDataTime = Math.max(lastDataTime, 0);
        // Outstanding work is lastDataTime minus the span received since sessionStartTime. With
        // nothing received yet, the expression reduces to dataTime itself.
        long pendingMillis = maxDataTime - (lastRecvTime >= 0 ?
                lastRecvTime - sessionStartTime :
                maxDataTime - dataTime);

        if (pendingMillis < 0) {
            pendingMillis = 0L;
        }

        boolean smoothedRate = recentCount > 0;
        // A manual retry with a known rate uses that rate alone; otherwise the retry number acts
        // as a floor for the rate.
        int averageRate = (smoothedRate && isRetryByHand) ?
                recentCount :
                Math.max(recentCount, currentRetryNumber);

        // Example: 50000 pending at rate 10000 gives eta 5000. The time since the last bytes
        // arrived is then subtracted, but never below 0.
        long eta = averageRate <= 0 ?
                0 :
                pendingMillis * 1000 / averageRate;

        if (lastRecvTime >= 0 && smoothedRate) {
            eta -= (currentTime - lastBytesTimestamp);

            if (eta < 0) {
                eta = 0L;
            }
        }

        // Length of a pause still in progress, kept out of uploadDelay and added back to the
        // deadline wait.
        long pausedMillis = pausedSince >= 0 ?
                (currentTime - pausedSince) - pauseOffset :
                0L;

        if (pausedMillis < 0) {
            pausedMillis = 0L;
        }

        // Time since progress last advanced, less completed pauses, or time since the chunk began
        // if nothing has arrived.
        long uploadDelay = lastRecvTime >= 0 ?
                currentTime - lastTime - totalPausedTime :
                currentTime - chunkStartTime;

        uploadDelay -= pausedMillis;

        long requestTimeout = 15_000 - uploadDelay;

        // && binds tighter than ||. A deadline may be set once a rate exists, or for a manual
        // retry that has received nothing 15000 after the session started.
        boolean requestTimeoutCanChanged = smoothedRate ||
                isRetryByHand && lastRecvTime < 0 &&
                        (currentTime - startTimestamp) >= 15_000;

        if (nextDeadline == 0) {
            if (requestTimeoutCanChanged) {
                // Example: at now 100000 with eta 4000, the deadline becomes 100000 + 30000 + 5000
                // = 135000.
                nextDeadline = (currentTime + 30_000) + ((5 * eta) / 4);
                deadlineCount = currentRetryNumber;
            }
        } else if (1 <= currentRetryNumber && currentRetryNumber < deadlineCount) {
            long podKaza;

            if (currentRetryNumber <= 0) {
                podKaza = 0;
            } else {
                podKaza = pendingMillis * 1000 / currentRetryNumber;
            }

            podKaza = Math.max(eta, podKaza);
            nextDeadline = Math.max(nextDeadline, (currentTime + 30_000) + ((5 * podKaza) / 4));
            deadlineCount = currentRetryNumber;
        }

        Long nextDelay;

        if (0 == nextDeadline) {
            nextDelay = null;
        } else {
            nextDelay = (nextDeadline - currentTime) + pausedMillis;
        }

        boolean shouldContinue = (requestTimeout >= 0) && (nextDelay == null || nextDelay >= 0);

        Long requestTimeoutData = requestTimeout <= 0 ? null : requestTimeout;
        Long nextDeadlineData = nextDelay == null || nextDelay <= 0 ? null : nextDelay;

        // Non-positive values were already dropped to null; the request timeout is listed before
        // the deadline wait.
        Long deadline = (Long) CollectionUtils.firstNonNull(
                ByteArrays.asList(new Long[]{requestTimeoutData, nextDeadlineData})
        );

        return new Lease(
                eta,
                deadline,
                shouldContinue,
                completeSample
        );
    }

    public final boolean onChunkTransfer(long pos, long beginTimeStamp, String sessionId) {
        if (!sessionId.equals(this.sessionId) || lastDataTime < 0) {
            return false;
        }

        pos = Ranges.clamp(pos, sessionStartTime, sessionStartTime + windowLength);
        long currentPosition, currentPeriod;
        // Without a previous sample, the window start at time 0 serves as the baseline.
        Pair2<Long, Long> previous = this.samplePosition < 0 ?
                new Pair2<>(sessionStartTime, 0L) :
                new Pair2<>(this.samplePosition, samplePeriodStart);
        currentPosition = previous.first;
        currentPeriod = previous.second;

        // A pending session uses this call only as a new baseline and computes no rate from the
        // gap before it.
        if (sessionPending) {
            sessionPending = false;
            sampleIndex++;
            this.samplePosition = pos;
            this.samplePeriodStart = beginTimeStamp;
        } else {
            long currentTimeSpan = beginTimeStamp - currentPeriod;
            // A span under 2000 leaves the baseline in place, so the next call measures over a
            // longer span. A position behind the baseline is likewise skipped.
            if (currentTimeSpan >= 2000 && pos >= currentPosition) {
                int currentRate = (int) Ranges.clamp(
                        (pos - currentPosition) * 1000 / currentTimeSpan,
                        0,
                        65536
                );

                // Example: a baseline of 1000 at time 0 and pos 21000 at time 4000 give a rate of
                // 5000. Against a prior 7000, the result is (21000 + 5000) / 4 = 6500.
                this.recentCount = this.recentCount == 0 ?
                        currentRate :
                        ((this.recentCount * 3) + currentRate) / 4;

                // Requires two samples since sampleIndex was last zeroed, so the first rates after
                // a resume stay out of the ratio.
                if (this.sampleIndex >= 2 &&
                        this.expectedCount > 0) {
                    double currentSmoothedRatio = Math.min(
                            1d,
                            (double) currentRate / this.expectedCount
                    );

                    this.smoothedRatio = this.smoothedRatio < 0 ?
                            currentSmoothedRatio :
                            ((this.smoothedRatio * 3 + currentSmoothedRatio) / 4);
                }

                this.sampleIndex++;
                this.samplePosition = pos;
                this.samplePeriodStart = beginTimeStamp;
            }
        }

        long dd = Math.max(this.lastRecvTime, this.sessionStartTime);

        // Forward progress restarts the clock that uploadDelay is measured from and clears the
        // paused total counted against it.
        if (pos > dd) {
            this.lastTime = ((Number) clock.now()).longValue();

            totalPausedTime = 0L;
        }

        // An equal position still refreshes lastBytesTimestamp, which computeRetryDelay uses to
        // trim eta.
        if (pos >= this.lastRecvTime) {
            this.lastRecvTime = pos;
            lastBytesTimestamp = ((Number) clock.now()).longValue();
        }

        return true;
    }

    public final void onResume() {
        long pauseDuration = this.pausedSince < 0 ? 0L : ((Number) clock.now()).longValue() - this.pausedSince - pauseOffset;
        pausedSince = -1;
        if (pauseDuration <= 0) {
            return;
        }

        // The deadline moves by the full pause, and totalPausedTime grows so uploadDelay excludes
        // it.
        if (nextDeadline != 0) {
            nextDeadline += pauseDuration;
        }

        totalPausedTime += pauseDuration;

        sampleIndex = 0;
    }

    public final void startSession(String sessionId) {
        this.sessionId = sessionId;
        sessionStartTime = 0;
        lastDataTime = -1;
        windowLength = 0;
        startTimestamp = ((Number) clock.now()).longValue();
        lastRecvTime = -1;
        samplePosition = -1;
        samplePeriodStart = 0;
        sessionPending = false;
        lastTime = startTimestamp;
        recentCount = 0;
        expectedCount = 0;
        nextDeadline = 0;
        deadlineCount = 0;
        pausedSince = -1;
        totalPausedTime = 0L;
        sampleIndex = 0;
        smoothedRatio = -1.0;
    }

    /**
     * A ratio of 0.9 or more becomes 1.0, so 0.95 gives 1.0 while 0.6 stays 0.6. A positive rate
     * is kept in stableSampleCount.
     */
    public final void reset() {
        if (smoothedRatio >= 0) {
            smoothedFactor = smoothedRatio < 0.9 ? smoothedRatio : 1.0;
        }

        if (recentCount > 0) {
            stableSampleCount = recentCount;
        }

        sessionId = null;
        pausedSince = -1;
    }
}
