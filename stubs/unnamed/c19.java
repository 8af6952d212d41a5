package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. u() is a material icon
// (the moderation notice's hidden-image icon).
public class c19 {
    public c19() { ComposeStandIn.created(this); }
    public static <T> T u() { return ComposeStandIn.call(null, "c19.u"); }
    public static <T> T p() { return ComposeStandIn.call(null, "c19.p"); }
}
