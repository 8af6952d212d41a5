package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Stream {
    public Object s;
    public Stream() { ComposeStandIn.created(this); }
}
