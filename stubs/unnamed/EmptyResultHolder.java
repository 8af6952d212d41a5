package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EmptyResultHolder {
    public static Object EMPTY = ComposeStandIn.field("EmptyResultHolder.EMPTY", Object.class);
    public EmptyResultHolder() { ComposeStandIn.created(this); }
}
