package unnamed;

// Compose stand-in: alias layer (rememberCoroutineScope, and LaunchedEffect in the spelling (block, composer, key)),
// under the names the profile details screen gives them; see ComposeStandIn.
public class ComposeEffects {
    public static <T> T rememberCoroutineScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a2, a0, a1); }
    public static <T> T profileAvatar(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) { PersonAvatar.avatar(a0, a1, a2, ((Number) a3).floatValue(), a4, a6, a7, a8, a9); return null; }
}
