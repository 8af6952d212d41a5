package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CardDispatcher {
    public static int DEFAULT_FLAGS;
    public CardDispatcher() { ComposeStandIn.created(this); }
    public static <T> T emptyState(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CardDispatcher.emptyState", a0, a1, a2); }
    public static <T> T show(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CardDispatcher.show", a0, a1, a2); }
}
