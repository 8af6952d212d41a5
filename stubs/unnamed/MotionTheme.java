package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MotionTheme {
    public MotionTheme() { ComposeStandIn.created(this); }
    public static <T> T enterTransition(Object a0) { return ComposeStandIn.call(null, "MotionTheme.enterTransition", a0); }
    public static <T> T exitTransition(Object a0) { return ComposeStandIn.call(null, "MotionTheme.exitTransition", a0); }
    public static <T> T fadeSpec(Object a0) { return ComposeStandIn.call(null, "MotionTheme.fadeSpec", a0); }
}
