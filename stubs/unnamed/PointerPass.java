package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerPass {
    public static PointerPass Final = ComposeStandIn.field("PointerPass.Final", PointerPass.class);
    public static PointerPass Initial = ComposeStandIn.field("PointerPass.Initial", PointerPass.class);
    public static PointerPass Main = ComposeStandIn.field("PointerPass.Main", PointerPass.class);
    public PointerPass() { ComposeStandIn.created(this); }
}
