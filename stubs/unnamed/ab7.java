package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ab7 extends Modifier3 {
    public static ab7 s = ComposeStandIn.field("ab7.s", ab7.class);
    public ab7() { ComposeStandIn.created(this); }
}
