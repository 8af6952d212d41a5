package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongValue {
    public static long packed;
    public static long value;
    public LongValue() { ComposeStandIn.created(this); }
    public LongValue(Object a0) { ComposeStandIn.created(this, a0); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
