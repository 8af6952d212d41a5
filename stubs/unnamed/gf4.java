package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Compose effects; each member hands on to the Compose stand-in.
 */
public final class gf4 {
    private gf4() {
    }

    /** Compose's DisposableEffect(key, effect), merged here by R8: the Compose stand-in runs the effect after composing. */
    public static void N(Object key, Object effect, Object composer) {
        ComposeStandIn.call(null, "=DisposableEffect", key, effect, composer);
    }

    /** Compose's LaunchedEffect(key, block), merged here by R8: the Compose stand-in starts the block after composing. */
    public static void U(Object block, Object composer, Object key) {
        ComposeStandIn.call(null, "=LaunchedEffect", key, block, composer);
    }

    /** Compose's rememberCoroutineScope(), merged here by R8. */
    public static <T> T m0(Object composer) { return ComposeStandIn.call(null, "=rememberCoroutineScope", composer); }
}
