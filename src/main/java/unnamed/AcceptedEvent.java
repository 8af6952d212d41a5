/*
 * Immutable value record of two long fields and two nullable Long fields. Equality and hashing
 * cover all four fields, so two instances built from the same arguments compare equal and hash
 * alike.
 */
package unnamed;

public final class AcceptedEvent implements Source {
    public final long exp;
    public final long time;
    public final Long startMillis;
    public final Long endMillis;

    public AcceptedEvent(long exp, long time, Long startMillis, Long endMillis) {
        this.exp = exp;
        this.time = time;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AcceptedEvent)) return false;
        AcceptedEvent that = (AcceptedEvent) o;
        if (this.exp != that.exp) return false;
        if (this.time != that.time) return false;
        // The Long fields may be null; the null-safe comparison treats two nulls as equal.
        if (!Equality.equalsSafe(this.startMillis, that.startMillis))
            return false;
        if (!Equality.equalsSafe(this.endMillis, that.endMillis))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.exp) * 31;
        result = HashUtils.mixLong(this.time, result, 31);
        Long l = this.startMillis;
        // A null Long adds 0 here, which keeps the hash consistent with equals treating two nulls
        // as equal.
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endMillis;
        return result + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendLong("Accepted(exp=", "", this.exp).append(this.time).append("").append(this.startMillis)
                .append("").append(this.endMillis).append(")").toString();
    }
}
