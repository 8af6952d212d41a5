package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LongKeyHolder {
    public Object s;
    public LongKeyHolder() { ComposeStandIn.created(this); }
}
