package unnamed;

import java.util.List;

/** Stand-in: a static facade into which R8 outlined a data class's hashCode step for a list field (see Hashing). */
public final class ListHashCombiner {
    private ListHashCombiner() {
    }

    public static int combine(List value, int acc, int factor) {
        return SharedHelpers.appendHash(acc, value, factor);
    }
}
