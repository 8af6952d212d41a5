package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ej {
    /** LocalContext: each reader casts it to Context (named so, the stand-in answers the composition's context). */
    public static Object b = ComposeStandIn.field("ej.LocalContext", Object.class);
    public ej() { ComposeStandIn.created(this); }
}
