package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (Alignment.Horizontal.)
public interface HorizontalAligner {
    default int align(int size, int space, LayoutDir layoutDirection) { return ComposeStandIn.i(ComposeStandIn.call(this, "HorizontalAligner.align", size, space, layoutDirection)); }
}
