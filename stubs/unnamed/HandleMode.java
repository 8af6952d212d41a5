package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class HandleMode {
    public static HandleMode None = ComposeStandIn.field("HandleMode.None", HandleMode.class);
    public HandleMode() { ComposeStandIn.created(this); }
}
