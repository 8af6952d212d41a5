package unnamed;

// Compose stand-in: alias layer (material3's minimumInteractiveComponentSize modifier); see ComposeStandIn.
public class c87 {
    public static Object s = ComposeStandIn.field("c87.s", Object.class);
}
