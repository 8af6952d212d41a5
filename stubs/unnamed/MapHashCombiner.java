package unnamed;

import java.util.Map;

/** Stand-in: a static facade into which R8 outlined a data class's hashCode step for a map field (see Hashing). */
public final class MapHashCombiner {
    private MapHashCombiner() {
    }

    public static int combine(Map value, int acc, int factor) {
        return SharedHelpers.appendHash(acc, value, factor);
    }
}
