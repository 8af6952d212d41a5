package unnamed;

// Compose stand-in: AnimationSpec, the base of the finite animation spec TransportHandle that animateColor and the
// transitions take, as the code names it; nothing calls a member of it. See ComposeStandIn.
public interface TransportBase {
}
