package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SliderValueState {
    public Object state;
    public SliderValueState() { ComposeStandIn.created(this); }
}
