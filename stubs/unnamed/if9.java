package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class if9 {
    public static final gg7 a = new gg7();
    public if9() { ComposeStandIn.created(this); }
}
