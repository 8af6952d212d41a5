package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class nv8 {
    public nv8() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "Spacer", a0, a1); }
    public static <T> T d(Object a0) { return ComposeStandIn.call(null, "nv8.d", a0); }
    /** Compose's Int.sp: the Sp unit (1 in bits 32-39) over the float's bits. */
    public static long k(Number value) { return n(value.floatValue(), 0x100000000L); }
    /** A TextUnit: the unit bits over the float's bits. */
    public static long n(float value, long unit) { return unit | (Float.floatToRawIntBits(value) & 0xffffffffL); }
}
