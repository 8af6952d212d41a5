package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ToolbarRequester {
    public Object fragment;
    public LifecycleState state;
    public void request() { ComposeStandIn.call(this, "ToolbarRequester.request"); }
    public ToolbarRequester() { ComposeStandIn.created(this); }
}
