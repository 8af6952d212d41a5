package unnamed;

// Compose stand-in: alias layer (Compose's SemanticsActions: the click and long-click action keys); see
// ComposeStandIn.
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final Object primaryAction = ComposeStandIn.field("SemanticsActions.OnClick", Object.class);
    public static final Object secondaryAction = ComposeStandIn.field("SemanticsActions.OnLongClick", Object.class);
}
