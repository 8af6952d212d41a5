package unnamed;

import kotlinx.coroutines.CancellableContinuation;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class RequestInfo {
    public RequestInfo(Object boundsSource, CancellableContinuation continuation) { ComposeStandIn.created(this, boundsSource, continuation); }
}
