package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiSupport {
    public UiSupport() { ComposeStandIn.created(this); }
    public static <T> T materializeModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "UiSupport.materializeModifier", a0, a1); }
    public static <T> T personAvatar(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { PersonAvatar.avatar(a0, a1, a2, ((Number) a3).floatValue(), a4, a6, a7, a8, a10); return null; }
    /**
     * material3's MotionSchemeKeyTokens.value(): the theme's spec for a motion key, which the app's motion scheme
     * (ComposeUtilsKt's springs) gives: default spatial 0.9/700, fast effects 1/3800, default effects 1/1600.
     */
    public static MotionSpec specFor(MotionKey key, UiComposer composer) {
        switch (key) {
            case DefaultSpatial:
                return ComposeUtilsKt.bouncySpring700((Composer) composer);
            case FastEffects:
                return ComposeUtilsKt.slowSpring3800((Composer) composer);
            default:
                return ComposeUtilsKt.standardSpring1600((Composer) composer);
        }
    }
    public static <T> T padding(Object a0, Object a1) { return ComposeStandIn.call(null, "UiSupport.padding", a0, a1); }
    public static Object materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "UiSupport.materializeModifier", a0, a1); }
}
