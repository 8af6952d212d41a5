package unnamed;

import kotlin.text.CharsKt;

// Stand-in: a static facade into which R8 merged Compose calls (a composed modifier's materialize, background,
// mutableStateOf, IntOffset's vector converter) and Kotlin's checkRadix; the Compose ones go to the recorder, the
// Kotlin one to the real function.
public final class fm4 {
    public static final Object x = ComposeStandIn.field("fm4.vectorConverter", Object.class);

    private fm4() {
    }

    public static <T> T c0(Object composer, Object modifier) { return ComposeStandIn.call(null, "fm4.materialize", composer, modifier); }
    public static <T> T E(Object modifier, long color, Object shape) { return ComposeStandIn.call(null, "fm4.background", modifier, color, shape); }
    public static <T> T x(Object value) { return ComposeStandIn.call(null, "=mutableStateOf", value); }

    public static int G(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
