package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class fwa {
    public static Object f = ComposeStandIn.field("fwa.f", Object.class);
    public Object a;
    public wza b;
    public boolean c;
    public Object d;
    public boolean e;
    public fwa() { ComposeStandIn.created(this); }
}
