package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions (kotlin.text); each member
 * hands on to the real one.
 */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String p0, String p1, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(p0, p1, ignoreCase);
    }
}
