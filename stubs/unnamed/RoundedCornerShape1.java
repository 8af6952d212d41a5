package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RoundedCornerShape1 {
    public static Object circle = ComposeStandIn.field("RoundedCornerShape1.circle", Object.class);
    public RoundedCornerShape1() { ComposeStandIn.created(this); }
}
