package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardOptions; d is KeyboardOptions.Default); see ComposeStandIn.
public class il5 {
    public static il5 d = ComposeStandIn.field("il5.d", il5.class);
    public il5() { ComposeStandIn.created(this); }
}
