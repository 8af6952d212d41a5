package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class AtomicUtils {
    public AtomicUtils() { ComposeStandIn.created(this); }
    public static int combine(Object a0, Object a1, Object a2) { return ComposeStandIn.i(ComposeStandIn.call(null, "AtomicUtils.combine", a0, a1, a2)); }
    public static StringBuilder startBuilder(Object value, Object a1, Object a2) { return new StringBuilder().append(a1).append(value).append(a2); }
    public static void throwUnsupported(Object receiver) { throw new UnsupportedOperationException(); }
}
