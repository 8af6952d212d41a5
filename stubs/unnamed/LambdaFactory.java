package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LambdaFactory {
    public LambdaFactory() { ComposeStandIn.created(this); }
    public LambdaFactory(Object a0) { ComposeStandIn.created(this, a0); }
}
