package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's joinToString (with its mask of defaulted arguments); it
 * hands on to the real one, as CollectionHelpers.joinToString does.
 */
public final class Joins {
    private Joins() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionHelpers.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
