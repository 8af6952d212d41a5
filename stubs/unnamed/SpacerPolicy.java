package unnamed;

// Compose stand-in: Spacer's measure policy as the code names it; see ComposeStandIn.
public class SpacerPolicy {
    public static final SpacerPolicy INSTANCE = ComposeStandIn.field("SpacerPolicy.INSTANCE", SpacerPolicy.class);
    public SpacerPolicy() { ComposeStandIn.created(this); }
}
