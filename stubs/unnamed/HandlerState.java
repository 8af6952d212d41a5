package unnamed;

// Compose stand-in: alias layer. The Modifier.Node type AbstractHandler's update takes; see ComposeStandIn.
public class HandlerState extends ComposeBase {
}
