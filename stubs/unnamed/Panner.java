package unnamed;

// Compose stand-in: alias layer (Material's Shapes() with its default corner sizes, as StateFactory kind 0 makes it
// for the shapes CompositionLocal TokenResolver reads: a Scheme); see ComposeStandIn.
public class Panner extends Scheme {
    public Panner() {
        super();
    }
}
