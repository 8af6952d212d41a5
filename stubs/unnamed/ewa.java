package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ewa {
    public static Object g = ComposeStandIn.field("ewa.g", Object.class);
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public ewa() { ComposeStandIn.created(this); }
}
