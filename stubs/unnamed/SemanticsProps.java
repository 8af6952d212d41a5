package unnamed;

// Compose stand-in: alias layer (Compose's SemanticsProperties: the toggleable state key); see ComposeStandIn.
public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static final Object stateKey = ComposeStandIn.field("SemanticsProps.StateDescription", Object.class);
}
