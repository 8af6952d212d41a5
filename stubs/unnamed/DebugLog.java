package unnamed;

// Compose stand-in: alias layer under the name the code gives Compose's composeRuntimeError (TaggedLambda2 kind 15,
// an observer notified with a value it cannot merge); see ComposeStandIn.
public class DebugLog {
    public DebugLog() { ComposeStandIn.created(this); }
    public static void warn(String message) { throw new IllegalStateException("Compose Runtime internal error. " + message); }

    /** The app's own member R8 merged into this name (Syncer's mesh and storage starts); the logic is in SecretUnavailableException. */
    public static SecretUnavailableException firstErrorOf(Throwable error) {
        return SecretUnavailableException.firstIn(error);
    }
}
