package unnamed;

// Maps capture state ordinals to the case numbers of the call screen's capture warning.
public abstract class CaptureSwitchMap {

    /** Case numbers start at 1, so 0 marks a state with no case. */
    public static final int[] $SwitchMap$unnamed$ka9;

    static {
        int[] cases = new int[CaptureExcuse.values().length];
        try {
            cases[CaptureExcuse.DEAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CaptureExcuse.SILENCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ka9 = cases;
    }
}
