package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.collections' array functions (KnitCrypto.digestPair joins
 * two arrays); each member hands on to the real function.
 */
public final class ByteCombiner {
    private ByteCombiner() {
    }

    public static byte[] combine(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }
}
