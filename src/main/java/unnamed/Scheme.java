/*
 * Holds eight final TokenBuilder slots, which the constructor fills from fixed TypographyDefaults
 * entries. equals and hashCode cover all eight slots, and toString lists them.
 */
package unnamed;

public class Scheme {

    public final TokenBuilder extraSmall;
    public final TokenBuilder small;
    public final TokenBuilder medium;
    public final TokenBuilder large;
    public final TokenBuilder largeIncreased;
    public final TokenBuilder extraLarge;
    public final TokenBuilder extraLargeIncreased;
    public final TokenBuilder extraExtraLarge;

    /**
     * The assignment order differs from the field order: extraLarge takes body and largeIncreased
     * takes callout.
     */
    public Scheme() {
        this.extraSmall = TypographyDefaults.largeTitle;
        this.small = TypographyDefaults.title;
        this.medium = TypographyDefaults.headline;
        this.large = TypographyDefaults.subheadline;
        this.extraLarge = TypographyDefaults.body;
        this.largeIncreased = TypographyDefaults.callout;
        this.extraLargeIncreased = TypographyDefaults.footnote;
        this.extraExtraLarge = TypographyDefaults.caption;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Scheme)) {
            return false;
        }
        final Scheme other = (Scheme) o;
        // The first slot that differs ends the comparison with false; true only when all eight
        // match.
        if (!Objects2.equal(extraSmall, other.extraSmall)) {
            return false;
        }
        if (!Objects2.equal(small, other.small)) {
            return false;
        }
        if (!Objects2.equal(medium, other.medium)) {
            return false;
        }
        if (!Objects2.equal(large, other.large)) {
            return false;
        }
        if (!Objects2.equal(extraLarge, other.extraLarge)) {
            return false;
        }
        if (!Objects2.equal(largeIncreased, other.largeIncreased)) {
            return false;
        }
        if (!Objects2.equal(extraLargeIncreased, other.extraLargeIncreased)) {
            return false;
        }
        if (!Objects2.equal(extraExtraLarge, other.extraExtraLarge)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // hashCode calls hashCode on each slot directly, so a null slot would throw
        // NullPointerException. The hashes are combined in a multiply-by-31 chain, in the same
        // slot order as the assignments.
        int result = extraSmall.hashCode();
        result = (31 * result) + small.hashCode();
        result = (31 * result) + medium.hashCode();
        result = (31 * result) + large.hashCode();
        result = (31 * result) + extraLarge.hashCode();
        result = (31 * result) + largeIncreased.hashCode();
        result = (31 * result) + extraLargeIncreased.hashCode();
        result = (31 * result) + extraExtraLarge.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
