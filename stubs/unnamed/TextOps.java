package unnamed;

/** Stand-in: a static facade into which R8 merged kotlin.text functions; each member hands on to the real one. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
