/*
 * Converts an epoch second plus a nanosecond adjustment into an InstantValue, normalising the
 * nanos into 0 to 999,999,999 and carrying whole seconds into the second count.
 */
package unnamed;

public final class EpochTimestamp implements TimestampSource {

    public final long epochSecond;
    public final int nanos;

    public EpochTimestamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    public long getEpochSecond() {
        return this.epochSecond;
    }

    public int getNanos() {
        return this.nanos;
    }

    @Override
    public InstantValue toInstant() {
        InstantValue min = InstantValue.MIN;
        long seconds = this.epochSecond;
        if (seconds >= min.epochSeconds) {
            InstantValue max = InstantValue.MAX;
            if (seconds <= max.epochSeconds) {
                long nanoValue = this.nanos;
                // floor division of the nanoseconds into whole seconds
                long extraSeconds = nanoValue / 1000000000L;
                // Example: epochSecond 10 with nanos -1 gives extraSeconds -1 here and remainder
                // 999,999,999 below, so the result is second 9 plus 999,999,999 nanos.
                if ((nanoValue ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanoValue) {
                    extraSeconds += -1L;
                }

                long total = seconds + extraSeconds;
                if ((seconds ^ total) < 0L && (extraSeconds ^ seconds) >= 0L) {
                    // the addition overflowed
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    // floor modulo of the nanoseconds
                    long remainder = nanoValue % 1000000000L;
                    // The masked term adds 1,000,000,000 only when remainder is negative, turning
                    // the truncated remainder into a floor remainder.
                    return new InstantValue((int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)), total);
                }
                return min;
            }
        }
        StringBuilder builder = new StringBuilder("The parsed date is outside the range representable by Instant (Unix epoch second ");
        builder.append(seconds);
        builder.append(')');
        throw new DateRangeException(builder.toString());
    }
}
