package unnamed;

// Compose stand-in: alias layer (ui's HapticFeedback, LocalHapticFeedback's value gf2.l); nothing vibrates here.
public class fp4 {
    public fp4() { ComposeStandIn.created(this); }
}
