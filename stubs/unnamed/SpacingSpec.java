package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives DialogProperties; see ComposeStandIn.
public class SpacingSpec {
    public SpacingSpec() { ComposeStandIn.created(this); }
    public SpacingSpec(Object a0) { ComposeStandIn.created(this, a0); }
}
