package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyEventUtil {
    public KeyEventUtil() { ComposeStandIn.created(this); }
    /** produceState(null, key, producer) as R8 outlined it (KeyEncoder.LicenseScreen): null until the producer sets the state. */
    public static StateValue collectAsState(Object key, Object producer, Object composer, Object changed) { return (StateValue) ComposeStandIn.call(null, "=produceState", null, key, producer, composer, changed); }
}
