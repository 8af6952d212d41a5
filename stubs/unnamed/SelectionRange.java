package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SelectionRange implements NavigationState {
    public final SelectionEdge start;
    public final SelectionEdge end;
    public final boolean handlesCrossed;
    public SelectionRange(SelectionEdge start, SelectionEdge end, boolean handlesCrossed) {
        ComposeStandIn.created(this, start, end, handlesCrossed);
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
