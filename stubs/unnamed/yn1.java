package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yn1 {
    public static double a;
    public yn1() { ComposeStandIn.created(this); }
}
