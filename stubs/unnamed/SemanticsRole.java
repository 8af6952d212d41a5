package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Role; see ComposeStandIn.
public class SemanticsRole {
    public SemanticsRole() { ComposeStandIn.created(this); }
    public SemanticsRole(Object a0) { ComposeStandIn.created(this, a0); }
}
