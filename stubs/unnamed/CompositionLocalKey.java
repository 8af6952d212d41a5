package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// The composer's empty-slot marker is one object under several names: EmptyMarker, CompositionLocalKey, SlotMarker (bz0).
public class CompositionLocalKey extends EmptyMarker {
    // structuralEqualityPolicy: a provided value counts as changed when it is no longer equal
    public static Matcher2 DEFAULT = java.util.Objects::equals;
    public static Object EMPTY = ComposeStandIn.field("CompositionLocalKey.EMPTY", Object.class);
    public CompositionLocalKey() { ComposeStandIn.created(this); }
}
