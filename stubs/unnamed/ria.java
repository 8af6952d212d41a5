package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class ria {
    private ria() {
    }

    /** String.toIntOrNull(radix), with R8's argument order. */
    public static Integer K(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
