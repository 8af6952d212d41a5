package unnamed;

/**
 * PhyTuning's companion: it holds no members of its own.
 */
public final class PhyTuningCompanion {
}
