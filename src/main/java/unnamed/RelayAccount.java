/*
 * Holds six values with field-by-field equals, a hash that multiplies by 31 between fields, and a
 * toString that lists them. answer is compared by identity, and endsAt and movableAt may be null.
 */
package unnamed;

public final class RelayAccount {
    public final String issuer;
    public final VerdictReason answer;
    public final Long endsAt;
    public final int failures;
    public final boolean free;
    public final Long movableAt;

    public RelayAccount(String issuer, VerdictReason answer, Long endsAt, int failures, boolean free, Long movableAt) {
        this.issuer = issuer;
        this.answer = answer;
        this.endsAt = endsAt;
        this.failures = failures;
        this.free = free;
        this.movableAt = movableAt;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelayAccount)) return false;
        RelayAccount that = (RelayAccount) other;
        return Equality.areEqual(this.issuer, that.issuer)
                && this.answer == that.answer
                && Equality.areEqual(this.endsAt, that.endsAt)
                && this.failures == that.failures
                && this.free == that.free
                && Equality.areEqual(this.movableAt, that.movableAt);
    }

    public final int hashCode() {
        // equals tolerates a null issuer, but hashCode calls issuer.hashCode directly, so hashing
        // needs it non-null.
        int hash = this.issuer.hashCode();
        VerdictReason answerValue = this.answer;
        int aHash = hash * 31;
        aHash += (answerValue == null ? 0 : answerValue.hashCode());
        aHash *= 31;
        Long endsAt = this.endsAt;
        aHash += (endsAt == null ? 0 : endsAt.hashCode());
        aHash *= 31;
        // failures and free are folded in through helper steps before movableAt is added last.
        aHash = BooleanHashing.step(DataClassHelpers.hashStep(this.failures, aHash, 31), 31, this.free);
        Long movableAt = this.movableAt;
        aHash += (movableAt == null ? 0 : movableAt.hashCode());
        return aHash;
    }

    public final String toString() {
        return "RelayAccount(issuer=" + this.issuer
                + ", answer=" + this.answer
                + ", endsAt=" + this.endsAt
                + ", failures=" + this.failures
                + ", free=" + this.free
                + ", movableAt=" + this.movableAt
                + ")";
    }
}
