package unnamed;

/**
 * A static facade into which R8 merged members of unrelated classes; only the members that are
 * filled so far stand here.
 */
public class EcdsaKeyParser {
    /** The reporter of crashes that happen before the dependency graph is built. */
    public static CrashReporter createReporter() {
        return new CrashReporter();
    }
}
