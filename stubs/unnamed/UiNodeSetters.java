package unnamed;

// Compose stand-in: alias layer under the name the licence text screen gives ComposeUiNode's companion; see ComposeStandIn.
public class UiNodeSetters {
    public static Object COMPANION = ComposeStandIn.field("UiNodeSetters.Companion", Object.class);
    public UiNodeSetters() { ComposeStandIn.created(this); }
}
