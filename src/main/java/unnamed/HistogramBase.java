package unnamed;

/** The base of BalancedHistogram, which calls none of its members. */
public abstract class HistogramBase {
}
