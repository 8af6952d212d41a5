package unnamed;

/** Stand-in: a static facade into which R8 merged kotlin.comparisons' compareBy; the member hands on to the real one. */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /** compareBy(first, second): orders by the first selector's value, and by the second where those are equal. */
    public static java.util.Comparator chain(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(first, second);
    }
}
