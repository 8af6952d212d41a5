package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class gg3 {
    public static Object c = ComposeStandIn.local("gg3.c", Object.class, fg3.class);
    public gg3() { ComposeStandIn.created(this); }
}
