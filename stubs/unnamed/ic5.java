package unnamed;

// Compose stand-in: alias layer (foundation's interaction source default); see ComposeStandIn.
public class ic5 {
    public static ms4 a = ComposeStandIn.field("ic5.a", ms4.class);
}
