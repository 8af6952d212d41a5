package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.comparisons' functions (KnitCrypto's ordered pair takes the
 * greater id); each member hands on to the real function.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }
}
