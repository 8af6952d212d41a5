package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ContextElement {
    public CoroutineContext.Key key;
    public CoroutineDispatcher value;
    public ContextElement(CoroutineContext.Key key, CoroutineDispatcher value) { ComposeStandIn.created(this, key, value); }
    public Object D(CoroutineContext.Key requestedKey) { return ComposeStandIn.call(this, "ContextElement.D", requestedKey); }
    public CoroutineContext.Key getKey() { return ComposeStandIn.call(this, "ContextElement.getKey"); }
    public Object r(ve4 operation, Object initial) { return ComposeStandIn.call(this, "ContextElement.r", operation, initial); }
    public CoroutineContext s(CoroutineContext.Key requestedKey) { return ComposeStandIn.call(this, "ContextElement.s", requestedKey); }
    public CoroutineContext w(CoroutineContext context) { return ComposeStandIn.call(this, "ContextElement.w", context); }
}
