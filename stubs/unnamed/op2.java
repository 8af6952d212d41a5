package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class op2 {
    public static he4 X = ComposeStandIn.field("op2.X", he4.class);
    public op2() { ComposeStandIn.created(this); }
}
