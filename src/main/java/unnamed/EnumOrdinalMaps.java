/*
 * Fills int tables that turn an enum constant's ordinal into a 1-based switch case number, for
 * seven enums of three to five constants each. The work is done in a static initializer, which
 * runs once when the class is first used. Each table is as long as its enum's values() array, and
 * entry n holds n + 1, so ordinal 0 selects case 1 and ordinal 2 selects case 3. The public field
 * holds one finished table for switch code to index.
 */
package unnamed;

// Ordinal lookup tables used by switches over enums.
public abstract class EnumOrdinalMaps {
    /**
     * Indexed by ordinal; an entry of 0 matches no case label, so a switch that reads it goes to
     * its default branch.
     */
    public static final int[] $SwitchMap$unnamed$ThreeValueKind;

    static {
        // Sized from values().length, so a constant past the written indexes still has a slot, and
        // that slot stays 0.
        int[] threeValueKindMap = new int[ThreeValueKind.values().length];
        // Each write is guarded against NoSuchFieldError, the error an absent enum constant raises
        // in such tables. A table shorter than the index written throws
        // ArrayIndexOutOfBoundsException instead, which is not caught and fails class
        // initialization.
        try {
            threeValueKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fourValueKindMap = new int[FourValueKind.values().length];
        try {
            fourValueKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] threeValueModeMap = new int[ThreeValueMode.values().length];
        try {
            threeValueModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ThreeValueKind = threeValueModeMap;
        int[] fiveValueKindMap = new int[FiveValueKind.values().length];
        try {
            fiveValueKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] fourValueModeMap = new int[FourValueMode.values().length];
        try {
            fourValueModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] fourValueStageMap = new int[FourValueStage.values().length];
        try {
            fourValueStageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueStageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueStageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueStageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] threeValueStageMap = new int[ThreeValueStage.values().length];
        try {
            threeValueStageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueStageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeValueStageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
