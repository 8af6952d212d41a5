/*
 * Immutable value holding three longs: the passedAlong and deliveredToRecipient counts and a since
 * value. Equality and hashing cover all three fields, so two instances with the same numbers are
 * interchangeable as map or set keys.
 */
package unnamed;

public final class ContributionTotals
{
    public static final ContributionTotalsCompanion Companion;
    public final long passedAlong;
    public final long deliveredToRecipient;
    public final long since;
    
    static {
        Companion = new ContributionTotalsCompanion();
    }
    
    public ContributionTotals(final long passedAlong, final long deliveredToRecipient, final long since) {
        this.passedAlong = passedAlong;
        this.deliveredToRecipient = deliveredToRecipient;
        this.since = since;
    }
    
    public final long getDeliveredToRecipient() {
        return this.deliveredToRecipient;
    }
    
    public final long getPassedAlong() {
        return this.passedAlong;
    }
    
    public final long getSince() {
        return this.since;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal at once; otherwise the other object must be a
        // ContributionTotals with matching passedAlong, deliveredToRecipient and since.
        if (this != o) {
            if (o instanceof ContributionTotals) {
                final ContributionTotals contributionTotals = (ContributionTotals)o;
                if (this.passedAlong != contributionTotals.passedAlong || this.deliveredToRecipient != contributionTotals.deliveredToRecipient || this.since != contributionTotals.since) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds all three fields together, starting from passedAlong times 31, so objects that are
        // equal also hash equally, as equals requires.
        return Long.hashCode(this.since) + Hashing.mix(this.deliveredToRecipient, Long.hashCode(this.passedAlong) * 31, 31);
    }
    
    @Override
    public final String toString() {
        // The helpers assemble the label text around each of the three values in field order.
        final StringBuilder startLongBuilder = Utils.startLongBuilder("ContributionTotals(passedAlong=", ", deliveredToRecipient=", this.passedAlong);
        startLongBuilder.append(this.deliveredToRecipient);
        return Hashing.appendLast(startLongBuilder, ", since=", this.since, ")");
    }
}
