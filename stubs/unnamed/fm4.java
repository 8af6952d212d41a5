package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions; the others not written yet record the call.
public class fm4 {
    public static Object x = ComposeStandIn.field("fm4.x", Object.class);
    public fm4() { ComposeStandIn.created(this); }
    public static int G(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }
    public static <T> T c0(Object a0, Object a1) { return ComposeStandIn.call(null, "fm4.c0", a0, a1); }
    public static <T> T x(Object a0) { return ComposeStandIn.call(null, "fm4.x", a0); }
}
