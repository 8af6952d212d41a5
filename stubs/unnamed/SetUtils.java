package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SetUtils {
    public SetUtils() { ComposeStandIn.created(this); }
    public static int adjustFlags(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "SetUtils.updateChangedFlags", a0)); }
    public static <T> T changedFlags(Object a0) { return ComposeStandIn.call(null, "SetUtils.updateChangedFlags", a0); }
    public static <T> T minus(Object a0, Object a1) { return (T) kotlin.collections.SetsKt.minus((java.util.Set) a0, (Iterable) a1); }
    public static java.util.Set setOf(Object element) { return kotlin.collections.SetsKt.setOf(element); }
}
