package unnamed;

public abstract class Defaults {
    /**
     * One shared Settings, built with argument 0 when the class loads.
     */
    public static final Settings DEFAULTS = new Settings(0);

    /** The same shared defaults, under the name SeenCache registers them by as it loads. */
    public static final Settings value = DEFAULTS;

    /**
     * The defaults of ChatRowContent's optional two-argument callbacks (onDeleteLocallyToggle and
     * onAgentDimensionChange): each does nothing.
     */
    public static final BinaryFunction Dismiss = (first, second) -> UnitMarker.INSTANCE;
    public static final BinaryFunction Confirm = (first, second) -> UnitMarker.INSTANCE;

    /**
     * Compose's animateFloatAsState(targetValue, animationSpec, label), merged here by R8. The Compose stand-in
     * lets no time pass between frames, so the state holds the target as soon as it is asked for.
     */
    public static <T> T animateFloat(float targetValue, Object animationSpec, String label, Object composer, int changed,
            int defaults) {
        return ComposeStandIn.call(null, "=mutableStateOf", targetValue);
    }
}
