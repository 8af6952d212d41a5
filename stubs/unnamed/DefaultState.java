package unnamed;

// Compose stand-in: alias layer. The Modifier.Node AbstractHandler creates where an element makes no node of
// its own; see ComposeStandIn.
public class DefaultState extends HandlerState {
}
