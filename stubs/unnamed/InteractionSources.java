package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives remember { MutableInteractionSource() }; see ComposeStandIn.
public class InteractionSources {
    public static <T> T create(Object a0) { return ComposeStandIn.call(null, "InteractionSources.MutableInteractionSource", a0); }
    public InteractionSources() { ComposeStandIn.created(this); }
}
