package unnamed;

// Compose stand-in: alias layer (foundation's rememberLazyGridState); see ComposeStandIn.
public class ot5 {
    public static mt5 a(Object composer) { return new mt5(); }
}
