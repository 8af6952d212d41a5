package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierState {
    public ModifierState() { ComposeStandIn.created(this); }
    public <T> T update(Object a0) { return ComposeStandIn.call(this, "ModifierState.update", a0); }
}
