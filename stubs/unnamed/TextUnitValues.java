package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: ui-unit's TextUnit.Unspecified, packed (unit type 0,
// value NaN), and the value class's equals on two packed values; see ComposeStandIn.
public final class TextUnitValues {
    public static long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    public static boolean equalsUnit(long a, long b) { return a == b; }
}
