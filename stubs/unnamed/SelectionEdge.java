package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionEdge {
    public final Object direction;
    public final int offset;
    public final long selectableId;
    public SelectionEdge(Object direction, int offset, long selectableId) {
        ComposeStandIn.created(this, direction, offset, selectableId);
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
