package unnamed;

// Compose stand-in: alias layer (animation's rememberInfiniteTransition); see ComposeStandIn.
public class jy8 {
    public static <T> T m(String label, Object composer) { return ComposeStandIn.call(null, "jy8.rememberInfiniteTransition", composer); }
}
