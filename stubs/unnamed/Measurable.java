package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Measurable {
    public int width;
    public Measurable() { ComposeStandIn.created(this); }
}
