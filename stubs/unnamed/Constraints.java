package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class Constraints {
    public Constraints() { ComposeStandIn.created(this); }
    public Constraints(Object a0) { ComposeStandIn.created(this, a0); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    /** Kotlin's Map.toMap(): a read-only copy. */
    public static java.util.Map copyMap(java.util.Map map) { return kotlin.collections.MapsKt.toMap(map); }
    public static <T> T heightOf(Object a0) { return ComposeStandIn.call(null, "Constraints.getMaxHeight", a0); }
    public static <T> T maxHeight(Object a0) { return ComposeStandIn.call(null, "Constraints.maxHeight", a0); }
    public static <T> T maxWidth(Object a0) { return ComposeStandIn.call(null, "Constraints.maxWidth", a0); }
    public static <T> T minHeight(Object a0) { return ComposeStandIn.call(null, "Constraints.minHeight", a0); }
    public static <T> T minWidth(Object a0) { return ComposeStandIn.call(null, "Constraints.minWidth", a0); }
    public static <T> T pack(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "Constraints.pack", a0, a1, a2, a3); }
    public <T> T measure(Object a0) { return ComposeStandIn.call(this, "Constraints.measure", a0); }
}
