package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// f and i are Kotlin's set operators that R8 merged under this name (SetsKt.minus and plus of one element), and
// hand on to them.
public class ju9 {
    public ju9() { ComposeStandIn.created(this); }
    public static java.util.Set f(java.util.Set set, Object element) { return kotlin.collections.SetsKt.minus(set, element); }
    public static java.util.Set i(java.util.Set set, Object element) { return kotlin.collections.SetsKt.plus(set, element); }
    public static int q(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(null, "ju9.q", a0)); }
}
