package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Role; see ComposeStandIn.
public class SemanticRole {
    public SemanticRole() { ComposeStandIn.created(this); }
    public SemanticRole(Object a0) { ComposeStandIn.created(this, a0); }
}
