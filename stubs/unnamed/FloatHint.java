package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FloatHint {
    public FloatHint() { ComposeStandIn.created(this); }
    public <T> T value() { return ComposeStandIn.call(this, "FloatHint.value"); }
}
