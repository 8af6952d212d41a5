package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (camera-view's PreviewView as the code scanner's camera effect, TaskDispatcher2 kind 7, hands it to its bind
// task; oi8 is that view in the built camera binding)
public class PreviewSettings {
    public PreviewSettings() { ComposeStandIn.created(this); }
}
