/*
 * Switch lookup table for ControlKind: slot 0 maps to case label 1 and slot 1 to case label 2, and
 * every other slot stays 0.
 */
package unnamed;

public abstract class ControlKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ControlKind;

    static {
        // The array is sized to the enum's constant count, so every ordinal can index it.
        int[] is = new int[ControlKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ControlKind = is;
    }
}
