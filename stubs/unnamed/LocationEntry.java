package unnamed;

// Compose stand-in: alias layer (an entry of the slot table's anchors, kept sorted by location, as BaseNode names
// it); see ComposeStandIn.
public class LocationEntry {
    public int location;
    public LocationEntry() { ComposeStandIn.created(this); }
}
