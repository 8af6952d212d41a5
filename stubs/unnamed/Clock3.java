package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Clock3 {
    public static Object c = ComposeStandIn.field("Clock3.c", Object.class);
    public static StateSnapshot current = ComposeStandIn.field("Clock3.current", StateSnapshot.class);
    public static Object lock = ComposeStandIn.field("Clock3.lock", Object.class);
    // the snapshot system's apply observers (Compose runtime, not UI): a plain list that a registration adds to
    public static java.util.List observers = new java.util.ArrayList();
    public Clock3() { ComposeStandIn.created(this); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
