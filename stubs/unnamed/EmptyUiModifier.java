package unnamed;

// Compose stand-in: alias layer (the empty Modifier, as ContextRunner's materialize starts its fold from it: a
// modifier of no elements); see ComposeStandIn.
public final class EmptyUiModifier {
    private EmptyUiModifier() {
    }

    public static final UiModifier instance = new Modifier3();
}
