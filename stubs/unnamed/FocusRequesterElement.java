package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first commit's class of
// this name stays out, scripts/left-out.txt): Modifier.focusRequester's element, kept on the modifier chain with its
// FocusRequester; see ComposeStandIn.
public class FocusRequesterElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
        ComposeStandIn.created(this, focusRequester);
    }
}
