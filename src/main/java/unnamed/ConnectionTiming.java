/*
 * Immutable record of six values set once in the constructor and read through getters; the start
 * and end times are boxed Long and may be null.
 */
package unnamed;

public final class ConnectionTiming {
    public final int index;
    /**
     * May be null, so unboxing it without a check throws NullPointerException.
     */
    public final Long startTime;
    public final int retryCount;
    public final long interval;
    public final Long endTime;
    public final long timeout;

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public ConnectionTiming(int index, Long startTime, int retryCount, long interval, Long endTime, long timeout) {
        this.index = index;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.interval = interval;
        this.endTime = endTime;
        this.timeout = timeout;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final long getInterval() {
        return this.interval;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final int getIndex() {
        return this.index;
    }
}
