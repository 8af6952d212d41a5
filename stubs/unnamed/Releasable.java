package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (ComposeNodeLifecycleCallback's release, as the dispatcher calls it on a forgotten node.)
public interface Releasable {
    default void release() { ComposeStandIn.call(this, "Releasable.release"); }
}
