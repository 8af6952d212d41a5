/*
 * Holds a table sized to StateKind's constant count. It assigns 1, 2 and 3 to the first three
 * positions and leaves any further positions at 0.
 */
package unnamed;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StateKind = iArr;
    }
}
