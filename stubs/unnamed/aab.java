package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class aab {
    public static long b;
    public long a;
    public aab() { ComposeStandIn.created(this); }
    public aab(Object a0) { ComposeStandIn.created(this, a0); }
}
