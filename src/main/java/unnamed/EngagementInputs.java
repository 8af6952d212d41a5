/*
 * Immutable value of two int counts and four long values, with field-by-field equals, a hash built
 * from all six fields and a toString that labels itself Inputs.
 */
package unnamed;

public final class EngagementInputs {
    public final int peerMessageCount;
    public final int sentMessageCount;
    public final long engagementStartedAt;
    public final long lastAttemptAt;
    public final long attemptCount;
    public final long now;

    /**
     * Values are stored as given with no range checks, so negative counts or times are kept.
     */
    public EngagementInputs(int peerMessageCount, int sentMessageCount, long engagementStartedAt, long lastAttemptAt, long attemptCount, long now) {
        this.peerMessageCount = peerMessageCount;
        this.sentMessageCount = sentMessageCount;
        this.engagementStartedAt = engagementStartedAt;
        this.lastAttemptAt = lastAttemptAt;
        this.attemptCount = attemptCount;
        this.now = now;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EngagementInputs)) {
            return false;
        } else {
            EngagementInputs that = (EngagementInputs) other;
            // Every field takes part, now included, so two instances that differ only in now
            // compare unequal.
            if (this.peerMessageCount != that.peerMessageCount) {
                return false;
            } else if (this.sentMessageCount != that.sentMessageCount) {
                return false;
            } else if (this.engagementStartedAt != that.engagementStartedAt) {
                return false;
            } else if (this.lastAttemptAt != that.lastAttemptAt) {
                return false;
            } else if (this.attemptCount != that.attemptCount) {
                return false;
            } else if (this.now != that.now) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.peerMessageCount);
        // Fields are folded in declaration order, the same six that equals compares, starting from
        // Integer.hashCode of peerMessageCount. The hash of now is added last with no further
        // multiply.
        result = StringFormat.mixHash(this.sentMessageCount, result * 31, 31);
        result = CollectionHelper.mixLong(this.engagementStartedAt, result, 31);
        result = CollectionHelper.mixLong(this.lastAttemptAt, result, 31);
        result = CollectionHelper.mixLong(this.attemptCount, result, 31);
        return Long.hashCode(this.now) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, e.g. Inputs(peerMessageCount=2,
        // sentMessageCount=5, engagementStartedAt=100, lastAttemptAt=900, attemptCount=3,
        // now=1000).
        StringBuilder builder = new StringBuilder("Inputs(peerMessageCount=");
        builder.append(this.peerMessageCount);
        builder.append(", sentMessageCount=");
        builder.append(this.sentMessageCount);
        builder.append(", engagementStartedAt=");
        builder.append(this.engagementStartedAt);
        builder.append(", lastAttemptAt=");
        builder.append(this.lastAttemptAt);
        builder.append(", attemptCount=");
        builder.append(this.attemptCount);
        builder.append(", now=");
        builder.append(this.now);
        builder.append(')');
        return builder.toString();
    }
}
