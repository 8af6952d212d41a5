package unnamed;

/**
 * Switch map from {@link EntryState} ordinals to switch case labels.
 */
public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$EntryState;

    static {
        int[] map = new int[EntryState.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryState = map;
    }
}
