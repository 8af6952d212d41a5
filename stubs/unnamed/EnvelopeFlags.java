package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EnvelopeFlags {
    public static Object converter = ComposeStandIn.field("EnvelopeFlags.converter", Object.class);
    public static Density density = ComposeStandIn.field("EnvelopeFlags.density", Density.class);
    public EnvelopeFlags() { ComposeStandIn.created(this); }
    public static boolean isWhitespace(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "EnvelopeFlags.isWhitespace", a0)); }
}
