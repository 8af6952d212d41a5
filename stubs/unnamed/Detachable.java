package unnamed;

// Compose stand-in: alias layer (the composition a recompose scope belongs to, as BaseNode names it); see
// ComposeStandIn.
public interface Detachable {
    void detach(ElementOwner scope, Object instance);
}
