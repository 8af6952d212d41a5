/*
 * Reverses Phase ordinals into case numbers: ordinal 3 maps to 1, 2 to 2, 1 to 3 and 0 to 4. Any
 * further constants stay 0. Phase needs at least four constants, because an out-of-range index
 * here is not caught.
 */
package unnamed;

// Maps Phase ordinals to switch case numbers
public abstract class PhaseSwitchMap {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        int[] map = new int[Phase.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Phase = map;
    }
}
