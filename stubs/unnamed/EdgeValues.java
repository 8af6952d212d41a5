package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Compose's four-edge float values, which Buffer2 stands for under another name.
public class EdgeValues extends Buffer2 {
    public EdgeValues(float a0, float a1, float a2, float a3) { super(a0, a1, a2, a3); }
}
