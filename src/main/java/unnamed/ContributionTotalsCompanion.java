package unnamed;

/** ContributionTotals's companion. */
public final class ContributionTotalsCompanion {
}
