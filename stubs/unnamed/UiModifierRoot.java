package unnamed;

// Compose stand-in: alias layer under the name the licence text screen (ComposeLambda3 kind 0) gives the Modifier
// companion; see ComposeStandIn.
public class UiModifierRoot extends UiModifier {
    public static final UiModifierRoot INSTANCE = new UiModifierRoot();
    public UiModifierRoot() { ComposeStandIn.created(this); }
}
