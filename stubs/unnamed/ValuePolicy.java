package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Compose's SnapshotMutationPolicy: whether a new state value counts as a change.
public interface ValuePolicy {
    boolean equivalent(Object a0, Object a1);
}
