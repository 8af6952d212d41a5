package unnamed;

// Compose stand-in: alias layer (Compose's context menu builder's item(key, label, ...) as a static helper); see
// ComposeStandIn.
public final class MenuBuilders {
    private MenuBuilders() {
    }

    public static void addEntry(ContextMenuBuilder builder, Object key, String label, int priority, Object action) {
        ComposeStandIn.call(builder, "MenuBuilders.addEntry", key, label, priority, action);
    }
}
