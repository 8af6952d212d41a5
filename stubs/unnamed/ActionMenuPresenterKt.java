package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActionMenuPresenterKt {
    public ActionMenuPresenterKt() { ComposeStandIn.created(this); }
    public static <T> T tagged(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
