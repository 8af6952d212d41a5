package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransitionPhase {
    public static TransitionPhase PostExit = ComposeStandIn.field("TransitionPhase.PostExit", TransitionPhase.class);
    public static Object PreEnter = ComposeStandIn.field("TransitionPhase.PreEnter", Object.class);
    public static Object Visible = ComposeStandIn.field("TransitionPhase.Visible", Object.class);
    public TransitionPhase() { ComposeStandIn.created(this); }
}
