package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WhHolder {
    public Object d;
    public WhHolder() { ComposeStandIn.created(this); }
}
