package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ai6 {
    public static Object p0 = ComposeStandIn.field("ai6.RectangleShape", Object.class);
    public ai6() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ai6.C", a0, a1, a2, a3, a4, a5); }
    /** androidx.lifecycle's lifecycleScope of an owner (the mesh service, the call activity). */
    @SuppressWarnings("unchecked")
    public static <T> T M(Object a0) { return (T) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) a0); }
    /** navigation-compose's NavHost(navController, startDestination, ..., builder): see NavigationStandIn. */
    public static Object s(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int a12) { return NavigationStandIn.NavHost((nl7) a0, (String) a1, a10, a11); }
    /** foundation's Modifier.combinedClickable (the send button's long press opens the camera). */
    @SuppressWarnings("unchecked")
    public static <T> T E(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return (T) ModifierExtensions.combinedClickable(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
