package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LazyLayoutUtils {
    public LazyLayoutUtils() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "LazyLayoutUtils.materialize", a0, a1); }
}
