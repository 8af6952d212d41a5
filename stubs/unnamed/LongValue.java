package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongValue {
    public static long value;
    public LongValue() { ComposeStandIn.created(this); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    /** IntSize's text (width x height) of a packed size, as AnimData prints its start size. */
    public static String toDisplayString(long packed) { return (int) (packed >> 32) + " x " + (int) packed; }
}
