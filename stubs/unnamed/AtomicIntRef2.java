package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AtomicIntRef2 {
    public static Object counter = ComposeStandIn.field("AtomicIntRef2.counter", Object.class);
    public AtomicIntRef2() { ComposeStandIn.created(this); }
}
