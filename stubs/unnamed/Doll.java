package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Doll {
    public static int location;
    public Doll() { ComposeStandIn.created(this); }
}
