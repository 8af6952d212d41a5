package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiHelpers {
    public UiHelpers() { ComposeStandIn.created(this); }
    public static Object RectangleShape = ComposeStandIn.field("UiHelpers.RectangleShape", Object.class);
    public static Object clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "UiHelpers.clickable", a0, a1, a2, a3, a4, a5); }
    public static Object combinedClickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "UiHelpers.combinedClickable", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static Object testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    public static void disposableEffect(Object key1, Object key2, Object effect, Object composer) { ComposeStandIn.call(null, "=DisposableEffect", key1, key2, effect, composer); }
    /** materializeModifier(composer, modifier) (the call alert's row). */
    public static <T> T materializeModifier(Object a0, Object a1) { return ComposeStandIn.call(null, "UiHelpers.materializeModifier", a0, a1); }
    /** The app's avatar (picture URL, name, seed, size, ...), as the call alert's row draws the peer. */
    public static <T> T avatar(Object a0, Object a1, Object a2, float a3, Object a4, Object a5, Object a6, Object a7, Object a8, boolean a9, Object a10, int a11, int a12) { PersonAvatar.avatar(a0, a1, a2, a3, a4, a6, a7, a8, a10); return null; }
}
