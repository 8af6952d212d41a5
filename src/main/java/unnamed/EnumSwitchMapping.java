/*
 * Builds ordinal-to-case tables for eight enums when the class loads. Each array is sized by its
 * enum's values() length and maps chosen ordinals to case numbers starting at 1. Ordinals that are
 * not assigned stay 0. The Direction table, built last, is the only one stored in the public
 * field.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    /**
     * Holds the Direction table: ordinal 0 maps to 1, ordinal 1 maps to 2, and any other ordinal
     * maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$DisplayState;

    static {
        // Each literal index written below must be less than its enum's constant count. This table
        // writes index 4, so DisplayState needs at least five constants, or the store throws
        // ArrayIndexOutOfBoundsException.
        int[] displayStates = new int[DisplayState.values().length];
        try {
            displayStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayStates[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayStates[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 is filled last and gets case 5, so ordinal 1 looks up 5 while ordinals 0,
            // 2, 3 and 4 look up 1 to 4.
            displayStates[1] = 5;
        } catch (NoSuchFieldError e) {}
        int[] displaySizes = new int[DisplaySize.values().length];
        try {
            displaySizes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displaySizes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displaySizes[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] displayPhases = new int[DisplayPhase.values().length];
        try {
            displayPhases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayPhases[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayPhases[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayPhases[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            displayPhases[0] = 5;
        } catch (NoSuchFieldError e) {}
        int[] itemStyles = new int[ItemStyle.values().length];
        try {
            itemStyles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemStyles[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemStyles[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemStyles[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] itemSizes = new int[ItemSize.values().length];
        try {
            itemSizes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemSizes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemSizes[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] scrollModes = new int[ScrollMode.values().length];
        try {
            scrollModes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scrollModes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scrollModes[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Only ordinals 3 and 4 get cases, mapping to 1 and 2. Ordinals 0 to 2 stay 0, a value no
        // case number here uses.
        int[] borderKinds = new int[BorderKind.values().length];
        try {
            borderKinds[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            borderKinds[4] = 2;
        } catch (NoSuchFieldError e) {}
        // Direction needs at least two constants. The finished table becomes the value of the
        // public field.
        int[] directions = new int[Direction.values().length];
        try {
            directions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayState = directions;
    }
}
