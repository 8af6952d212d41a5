package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.collections functions over arrays; each member
 * hands on to the real function (the comment names it).
 */
public final class ks {
    private ks() {
    }

    /** filterNotNull (the body of listOfNotNull(vararg)). */
    public static java.util.List k0(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
