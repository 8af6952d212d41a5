package unnamed;

/** Stand-in: a static facade into which R8 merged kotlin.text functions; each member hands on to the real one. */
public final class um6 {
    private um6() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean X(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean Q(String value, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(value, suffix, ignoreCase);
    }
}
