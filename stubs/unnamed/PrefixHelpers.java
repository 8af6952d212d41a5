package unnamed;

/** Stand-in: the merged facade name under which the build calls Kotlin's String.startsWith(prefix, ignoreCase) (kotlin.text). */
public final class PrefixHelpers {
    private PrefixHelpers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
