package unnamed;

// Compose stand-in: alias layer (runtime-saveable's rememberSaveable: the init's value, kept for the composition);
// see ComposeStandIn.
public class i29 {
    public static Object p(Object inputs, Object init, Object composer, int changed) { return ComposeStandIn.call(null, "=rememberSaveable", inputs, init, composer, changed); }
}
