package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Processor {
    public Object registry;
    public Processor() { ComposeStandIn.created(this); }
}
