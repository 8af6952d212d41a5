package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SharedHelpers {
    public SharedHelpers() { ComposeStandIn.created(this); }
    /** Compose's Color(argb: Long): an sRGB colour packed with its ARGB bits in the high 32 bits (colour space id 0). */
    public static long colorOf(long argb) { return (argb & 0xFFFFFFFFL) << 32; }
    /** Compose's outlined `when` with no matching branch inside a replace group: the exception its caller throws. */
    public static RuntimeException noBranchMatched(Object composer, Object key, Object reuse) { return new kotlin.NoWhenBranchMatchedException(); }
    public static <T> T setCompositeHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "SharedHelpers.set", a0, a1, a2, a3); }
    /** A data class's hashCode step that R8 outlined here (TextSubstitution): adds the value's hash (0 for null), times the factor. */
    public static int appendHash(int acc, Object value, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static Object setCompositeKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "SharedHelpers.setCompositeKeyHash", a0, a1, a2, a3); }
}
