/*
 * Maps MappedEnum ordinals to switch case numbers: ordinals 2, 1 and 0 get cases 1, 2 and 3, and
 * any further ordinal stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$w47;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$w47 = map;
    }
}
