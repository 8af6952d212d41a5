package unnamed;

// Compose stand-in: alias layer (foundation's box-child alignment element, made with its Alignment); see ComposeStandIn.
public class ks4 extends Modifier3 {
    public ks4(Object alignment) { ComposeStandIn.created(this, alignment); }
}
