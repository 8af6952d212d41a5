package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the composition local map; see ComposeStandIn.
public class PersistentCompositionLocalMap {
    public PersistentCompositionLocalMap() { ComposeStandIn.created(this); }
}
