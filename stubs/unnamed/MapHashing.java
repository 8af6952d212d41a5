package unnamed;

import java.util.Map;

/**
 * Stand-in: a static facade into which R8 outlined a step of the data classes' hashCode: the map
 * field's hash is added to the running value, which is multiplied by the factor.
 */
public final class MapHashing {
    private MapHashing() {
    }

    public static int combine(Map value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }
}
