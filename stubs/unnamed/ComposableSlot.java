package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes (a composable lambda called with its
// changed flags, TaggedLambda2 kind 0, ChatComposeLambda2); see ComposeStandIn.
public class ComposableSlot {
    public ComposableSlot() { ComposeStandIn.created(this); }
    public <T> T render(Object a0, Object a1) { return ComposeStandIn.call(this, "ComposableLambda.invoke", a1, a0); }
}
