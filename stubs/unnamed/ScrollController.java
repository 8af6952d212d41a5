package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Compose stand-in: alias layer under the name of a Compose scrollable's controller whose lambdas R8 merged into app
// files (TaggedLambda2 kind 1, ScrollStoppedHandler); members as the code uses them; see ComposeStandIn.
public class ScrollController {
    public ScrollController() { ComposeStandIn.created(this); }
    public CoroutineScope coroutineScope() { return ComposeStandIn.call(this, "=rememberCoroutineScope"); }
}
