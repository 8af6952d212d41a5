package unnamed;

/**
 * Step's companion: it holds no members of its own.
 */
public final class StepCompanion {
}
