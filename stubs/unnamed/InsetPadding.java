package unnamed;

// Compose stand-in: alias layer under the name the licence text screen (ComposeLambda3 kind 0) gives a Scaffold
// content's PaddingValues; the stand-in's receiver (ft) is one; see ComposeStandIn.
public interface InsetPadding {
}
