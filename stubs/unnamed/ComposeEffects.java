package unnamed;

// Compose stand-in: alias layer (rememberCoroutineScope, and LaunchedEffect in the spelling (block, composer, key)),
// under the names the profile details screen gives them; see ComposeStandIn.
public class ComposeEffects {
    public static <T> T rememberCoroutineScope(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static <T> T launchedEffect(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=LaunchedEffect", a2, a0, a1); }
}
