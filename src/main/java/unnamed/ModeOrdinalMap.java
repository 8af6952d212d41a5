/*
 * Builds a table sized by the RoutingError constant count that maps indices 1, 2 and 0 to case
 * numbers 1, 2 and 3; every other entry stays 0.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[RoutingError.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }
}
