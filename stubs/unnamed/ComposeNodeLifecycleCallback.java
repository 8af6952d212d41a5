package unnamed;

// Compose stand-in: ComposeNodeLifecycleCallback, what a forgotten node releases (TaggedLambda2 kind 6, the remember
// observer's dispatch, called it ComposeNode: that name is the dialog's restart lambda); the recorder releases
// nothing; see ComposeStandIn.
public interface ComposeNodeLifecycleCallback {
}
