package unnamed;

// Compose stand-in: alias layer under the name of SnapshotStateObserver's posted review of pending changes
// (TaggedLambda2 kind 15); see ComposeStandIn.
public class Reviewer implements Runnable {
    public final ActionModeController controller;
    public Reviewer(ActionModeController controller, byte kind) { this.controller = controller; ComposeStandIn.created(this, controller, kind); }
    public void run() { controller.state.set(null); }
}
