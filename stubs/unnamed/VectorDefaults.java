package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: ui's vector DefaultFillType (PathFillType.NonZero);
// see ComposeStandIn.
public final class VectorDefaults {
    public static int FILL_TYPE = 0;
}
