package unnamed;

/**
 * CallsTakeFeature's companion object: it holds nothing of its own; the keys are the feature's
 * static fields.
 */
public final class CallsTakeCompanion {
}
