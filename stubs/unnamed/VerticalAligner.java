package unnamed;

// Compose stand-in: alias layer (Alignment.Vertical), from the calls the code makes; see ComposeStandIn.
public interface VerticalAligner {
    public default int align(int size, int space) { return ComposeStandIn.i(ComposeStandIn.call(this, "VerticalAligner.align", size, space)); }
}
