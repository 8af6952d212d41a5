package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined a data class's hashCode step for a boolean field (see Hashing);
 * the running value comes first here.
 */
public final class BooleanHashCombiner {
    private BooleanHashCombiner() {
    }

    public static int combine(int acc, int factor, boolean value) {
        return BooleanHash.mix(acc, factor, value);
    }
}
