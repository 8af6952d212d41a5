package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (Alignment: the packed offset of a packed size in a packed space.)
public interface TwoDimAligner {
    default long align(long size, long space, LayoutDir layoutDirection) { return ComposeStandIn.j(ComposeStandIn.call(this, "TwoDimAligner.align", size, space, layoutDirection)); }
}
