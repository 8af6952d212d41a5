package unnamed;

/** CallsFeatureFlags's companion: it holds nothing. */
public final class CallsFeatureFlagsCompanion {
}
