package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's string concatenation (Intrinsics.stringPlus) under two
 * names; each hands on to the real function.
 */
public final class Strings2 {
    private Strings2() {
    }

    public static String joinKey(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
