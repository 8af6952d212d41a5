package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DecorationSpecs {
    public static DecorationType decoration1 = ComposeStandIn.field("DecorationSpecs.decoration1", DecorationType.class);
    public static DecorationType decoration2 = ComposeStandIn.field("DecorationSpecs.decoration2", DecorationType.class);
    public static DecorationType decoration3 = ComposeStandIn.field("DecorationSpecs.decoration3", DecorationType.class);
    public static DecorationType decoration4 = ComposeStandIn.field("DecorationSpecs.decoration4", DecorationType.class);
    public static DecorationType decoration5 = ComposeStandIn.field("DecorationSpecs.decoration5", DecorationType.class);
    public static DecorationType decoration6 = ComposeStandIn.field("DecorationSpecs.decoration6", DecorationType.class);
    public static DecorationType decoration7 = ComposeStandIn.field("DecorationSpecs.decoration7", DecorationType.class);
    public static DecorationType decoration8 = ComposeStandIn.field("DecorationSpecs.decoration8", DecorationType.class);
    public static DecorationType decoration9 = ComposeStandIn.field("DecorationSpecs.decoration9", DecorationType.class);
    public DecorationSpecs() { ComposeStandIn.created(this); }
}
