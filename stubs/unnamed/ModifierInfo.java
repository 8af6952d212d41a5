package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierInfo {
    public Object offset;
    public ModifierInfo() { ComposeStandIn.created(this); }
}
