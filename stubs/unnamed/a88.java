package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class a88 {
    public static final a88 Z = new a88();
    public a88() { ComposeStandIn.created(this); }
}
