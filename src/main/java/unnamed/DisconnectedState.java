/*
 * Immutable record of a disconnected connection state: a non-null reason, the retry time in
 * milliseconds and a streak count, compared and hashed field by field.
 */
package unnamed;

public final class DisconnectedState implements ConnectionState2 {

    public final String reason;
    public final long retryAtMs;
    public final int streak;

    /**
     * The parameter order (reason, streak, retry time) differs from the field order, so callers
     * must pass the int before the long.
     */
    public DisconnectedState(String str, int i2, long j) {
        // Dereferences the reason so a null reason throws NullPointerException here and cannot
        // reach hashCode later.
        str.getClass();
        this.reason = str;
        this.retryAtMs = j;
        this.streak = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        DisconnectedState other;
        // The same reference skips the field checks and is equal at once.
        if (this != obj) {
            if (!(obj instanceof DisconnectedState)) {
                return false;
            }
            other = (DisconnectedState) obj;
            if (!Objects2.equal(this.reason, other.reason)) {
                return false;
            }
            if (this.retryAtMs != other.retryAtMs) {
                return false;
            }
            if (this.streak != other.streak) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        long j = this.retryAtMs;
        // Seeds with the reason's hash times 31, folds in retryAtMs through the helper, then adds
        // the streak's hash.
        int g = CollectionHelper.combineHash(j, str.hashCode() * 31, 31);
        return Integer.hashCode(this.streak) + g;
    }

    @Override
    public final String toString() {
        return StringFormat.builderOf(this.retryAtMs, "Disconnected(reason=", this.reason, ", retryAtMs=").append(", streak=").append(this.streak).append(")").toString();
    }
}
