package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardActions; c is KeyboardActions.Default); see ComposeStandIn.
public class gl5 {
    public static gl5 c = ComposeStandIn.field("gl5.c", gl5.class);
    public gl5() { ComposeStandIn.created(this); }
    /** KeyboardActions(onDone, ...) with its defaults mask, as the emoji search field makes it. */
    public gl5(Object a0, Object a1, int a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
