package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RecomposerPhase {
    public static RecomposerPhase ShutDown = ComposeStandIn.field("RecomposerPhase.ShutDown", RecomposerPhase.class);
    public static RecomposerPhase ShuttingDown = ComposeStandIn.field("RecomposerPhase.ShuttingDown", RecomposerPhase.class);
    public RecomposerPhase() { ComposeStandIn.created(this); }
}
