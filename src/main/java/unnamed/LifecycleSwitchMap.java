package unnamed;

/**
 * Maps {@link LifecycleEvent} ordinals to the case labels used by switches over it.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Slots left at zero match no case label, so an ordinal missing from the map falls through
        // to the default branch.
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            // Each entry is guarded separately so one constant missing at runtime does not abort
            // the rest of the map.
            ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
