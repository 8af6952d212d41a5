package unnamed;

// Compose stand-in: alias layer (foundation's RoundedCornerShape, as ga9.a gives the circle); see ComposeStandIn.
public class fa9 {
    public fa9() { ComposeStandIn.created(this); }
}
