package unnamed;

// Compose stand-in: alias layer (Compose's Owner, an interface as in Compose), generated from the calls the code
// makes; see ComposeStandIn.
public interface NodeOwner {
}
