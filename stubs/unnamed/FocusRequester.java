package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class FocusRequester {
    public static FocusRequester Default = ComposeStandIn.field("FocusRequester.Default", FocusRequester.class);
    public static FocusRequester Cancel = ComposeStandIn.field("FocusRequester.Cancel", FocusRequester.class);
    public static void requestFocus(FocusRequester focusRequester) { ComposeStandIn.call(null, "FocusRequester.requestFocus", focusRequester); }
    public FocusRequester() { ComposeStandIn.created(this); }
}
