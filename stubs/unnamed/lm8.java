package unnamed;

// Compose stand-in: alias layer, Material's CircularProgressIndicator (a: indeterminate, b: with a progress
// function) under its obfuscated name; see ComposeStandIn.
public class lm8 {
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "lm8.CircularProgressIndicator", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "lm8.CircularProgressIndicator", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public lm8() { ComposeStandIn.created(this); }
}
