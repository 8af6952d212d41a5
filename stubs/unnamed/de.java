package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class de {
    /** LocalContext: its name tells the recorder to give the composition's context. */
    public static Object b = ComposeStandIn.field("de.LocalContext", Object.class);
    public de() { ComposeStandIn.created(this); }
}
