package unnamed;

// Compose stand-in: alias layer (material3's lightColorScheme and darkColorScheme, R8's default mask last), from
// the calls the code makes; see ComposeStandIn. A scheme is one stand-in object holding the colours it was given.
public class ColorSchemeFactory {
    public ColorSchemeFactory() { ComposeStandIn.created(this); }

    public static bz0 light(Object... colorsAndMask) {
        bz0 scheme = new bz0();
        ComposeStandIn.created(scheme, colorsAndMask);
        return scheme;
    }

    public static bz0 dark(Object... colorsAndMask) {
        bz0 scheme = new bz0();
        ComposeStandIn.created(scheme, colorsAndMask);
        return scheme;
    }
}
