package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: ui-graphics' Color.Black, packed, and Color.Unspecified
// (the value the other names give it); see ComposeStandIn.
public final class ColorValues {
    public static long BLACK = 0xFF000000L << 32;
    public static long UNSPECIFIED = Colors.UNSPECIFIED;
}
