/*
 * Holds a lookup table from StateKind ordinals to case labels.
 */
package unnamed;

public abstract class StateKindOrdinals {
    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // The table is sized to the number of StateKind constants.
        int[] ordinals = new int[StateKind.values().length];
        try {
            // Ordinal 0 maps to label 1 and ordinal 1 maps to label 2. Any other ordinal stays 0.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StateKind = ordinals;
    }
}
