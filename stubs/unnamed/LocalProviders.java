package unnamed;

// Compose stand-in: alias layer (runtime's CompositionLocalProvider: the values hold for its content); see ComposeStandIn.
public class LocalProviders {
    public static Object provide(Object values, Object content, Object composer, int changed) { return ComposeStandIn.call(null, "CompositionLocalProvider", values, content, composer, changed); }
}
