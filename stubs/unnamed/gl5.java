package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardActions; c is KeyboardActions.Default); see ComposeStandIn.
public class gl5 {
    public static gl5 c = ComposeStandIn.field("gl5.c", gl5.class);
    public gl5() { ComposeStandIn.created(this); }
}
