/*
 * Immutable value of four nullable SpanStyle2 fields, with field-by-field equality and a matching
 * hash.
 */
package unnamed;

public final class Quadruple {
    public final SpanStyle2 first;
    public final SpanStyle2 second;
    public final SpanStyle2 third;
    public final SpanStyle2 fourth;

    public Quadruple(SpanStyle2 spanStyle2, SpanStyle2 spanStyle22, SpanStyle2 spanStyle23, SpanStyle2 spanStyle24) {
        this.first = spanStyle2;
        this.second = spanStyle22;
        this.third = spanStyle23;
        this.fourth = spanStyle24;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Because the class is final, instanceof here is an exact type check.
        if (!(that instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) that;
        // Fields compare in order through StringUtils.A, stopping at the first mismatch.
        if (StringUtils.A(this.first, quadruple.first) && StringUtils.A(this.second, quadruple.second) && StringUtils.A(this.third, quadruple.third)) {
            return StringUtils.A(this.fourth, quadruple.fourth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SpanStyle2 spanStyle2 = this.first;
        // Null counts as 0 and each step multiplies by 31: if first hashes to 1 and the rest are
        // null, the result is ((1*31+0)*31+0)*31+0 = 29791.
        int hash = (spanStyle2 == null ? 0 : spanStyle2.hashCode()) * 31;
        SpanStyle2 spanStyle22 = this.second;
        int hash2 = (hash + (spanStyle22 == null ? 0 : spanStyle22.hashCode())) * 31;
        SpanStyle2 spanStyle23 = this.third;
        int hash3 = (hash2 + (spanStyle23 == null ? 0 : spanStyle23.hashCode())) * 31;
        SpanStyle2 spanStyle24 = this.fourth;
        return hash3 + (spanStyle24 != null ? spanStyle24.hashCode() : 0);
    }
}
