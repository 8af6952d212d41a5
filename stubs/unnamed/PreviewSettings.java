package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (camera-core's Preview use case as a composable camera preview hands it to its bind task)
public class PreviewSettings {
    public PreviewSettings() { ComposeStandIn.created(this); }
}
