package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CardDispatcher {
    public static int DEFAULT_FLAGS;
    public CardDispatcher() { ComposeStandIn.created(this); }
    public static <T> T emptyState(Object a0, Object a1, Object a2) { EmptyChatHint.show(a0, a1); return null; }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { UncalledComposables.linkCard(a1, a2, (Boolean) a3, a4, a5, a7); return null; }
}
