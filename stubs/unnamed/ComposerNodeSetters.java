package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerNodeSetters {
    public ComposerNodeSetters() { ComposeStandIn.created(this); }
    public static <T> T updateCompositeKey(Object a0) { return ComposeStandIn.call(null, "ComposerNodeSetters.updateCompositeKey", a0); }
}
