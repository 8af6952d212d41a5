package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EnvelopeFlags {
    public static Object converter = ComposeStandIn.field("EnvelopeFlags.converter", Object.class);
    public static Density density = ComposeStandIn.field("EnvelopeFlags.density", Density.class);
    public EnvelopeFlags() { ComposeStandIn.created(this); }
    /** Kotlin's Char.isWhitespace, which R8 merged here (GeoUris splits a text at it). */
    public static boolean isWhitespace(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
}
