package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RoundedCornerShape1 {
    public static ShapeSpec circle = ComposeStandIn.field("RoundedCornerShape1.circle", ShapeSpec.class);
    public RoundedCornerShape1() { ComposeStandIn.created(this); }
}
