package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives ComposeUiNode.Constructor; see ComposeStandIn.
public class UiNodeFactories {
    public static NodeFactory nodeConstructor = ComposeStandIn.field("UiNodeFactories.Constructor", NodeFactory.class);
    public UiNodeFactories() { ComposeStandIn.created(this); }
}
