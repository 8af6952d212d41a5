package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Processor {
    public Object registry;
    public Processor() { ComposeStandIn.created(this); }
    public static <T> T process(Object a0) { return ComposeStandIn.call(null, "Processor.process", a0); }
}
