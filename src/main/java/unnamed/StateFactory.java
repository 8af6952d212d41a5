/*
 * Clock2 whose create returns a fixed default chosen by kind, next to static helpers that forward
 * state creation to other classes. Kinds 0, 1 and 6 construct a new object on each call, kinds 2
 * and 3 return null, kind 4 returns a shared instance, and kind 5 asks ShadowDefaults.
 */
package unnamed;

public final class StateFactory implements Clock2 {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    // Compose's state factories, which R8 merged into this class under several names; each hands on to Compose.
    public static <T> T mutableStateOf(Object value) {
        return ComposeHelpers.mutableStateOf(value);
    }

    public static <T> T mutableState(Object value) {
        return ComposeHelpers.mutableStateOf(value);
    }

    public static <T> T stateOf(Object value) {
        return ComposeHelpers.mutableStateOf(value);
    }

    public static <T> T newState(Object value) {
        return ComposeHelpers.mutableStateOf(value);
    }

    public static <T> T rememberUpdatedState(Object value, Object composer) {
        return ComposerEmpty.rememberUpdatedState(value, composer);
    }

    /**
     * derived forwards here, so both names behave the same.
     */
    public static <T> T derivedStateOf(Object calculation) {
        return ComposeStandIn.call(null, "=derivedStateOf", calculation);
    }

    public static <T> T derived(Object calculation) {
        return derivedStateOf(calculation);
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return new Panner();
            case 1:
                return new DpValue(0.0F);
            case 2:
            case 3:
                return null;
            case 4:
                return EmptyMarker.INSTANCE;
            case 5:
                return ShadowDefaults.getDefaultShadow();
            case 6:
                return new ChatTextStyles(null, 32767);
            // Any kind outside 0 to 6 yields Unit instead of failing.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
