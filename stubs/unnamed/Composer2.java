package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// runtime's CompositionLocalMap, what currentCompositionLocalMap gives a layout node.
public class Composer2 {
    public Composer2() { ComposeStandIn.created(this); }
}
