package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Modifier3 extends UiModifier {
    public Modifier3() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "Modifier3.materialize", a0, a1); }
    public <T> T P(Object a0) { return ComposeStandIn.call(this, "then", a0); }
}
