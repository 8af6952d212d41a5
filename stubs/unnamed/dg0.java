package unnamed;

// Compose stand-in: alias layer (ui's Alignment.Horizontal, as xy8's constants give it); see ComposeStandIn.
public class dg0 {
    public dg0() { ComposeStandIn.created(this); }
}
