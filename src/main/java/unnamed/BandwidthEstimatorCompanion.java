package unnamed;

/**
 * BandwidthEstimator2's companion: it holds no members of its own.
 */
public final class BandwidthEstimatorCompanion {
}
