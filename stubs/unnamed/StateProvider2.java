package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// Compose's CompositionLocal: the key a ProvidedValue provides a value for.
public class StateProvider2 {
    public StateProvider2() { ComposeStandIn.created(this); }

    /** What consume gives where no provider gave a value: none here; the app's providable locals make one. */
    public Object defaultValue() { return null; }
}
